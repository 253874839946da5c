/*
 * Runnable posted by v.c(). It carries the change counter, so v ignores it once newer camera
 * changes have arrived.
 */
package com.google.android.m4b.maps.bc;

public final class x implements Runnable {
    private final v b;
    private final int a;

    public x(v dispatcher, int changeCount) {
        b = dispatcher;
        this.a = changeCount;
    }

    @Override
    public void run() {
        v.a(b, a);
    }
}
