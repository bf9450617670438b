/*
 * Links a server transaction to its response.
 */
package com.google.android.gms.ads.nonagon.transaction;

public class ServerTransaction {
    public ServerResponse response;
}
