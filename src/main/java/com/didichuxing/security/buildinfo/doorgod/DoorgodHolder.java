/*
 * Final class whose private constructor blocks instantiation and subclassing; it has no other
 * members.
 */
package com.didichuxing.security.buildinfo.doorgod;

public final class DoorgodHolder {
    private DoorgodHolder() {
    }
}
