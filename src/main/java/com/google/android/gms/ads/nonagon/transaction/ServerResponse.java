/*
 * Links a server response to its common configuration.
 */
package com.google.android.gms.ads.nonagon.transaction;

public class ServerResponse {
    public CommonConfiguration commonConfiguration;
}
