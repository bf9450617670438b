/*
 * Marker type for the wrapped objects that IMediationAdapter receives as its context.
 */
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
