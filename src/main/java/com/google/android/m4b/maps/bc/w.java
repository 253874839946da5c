/*
 * Runnable posted by v.b(); running it calls v's private e() on the executor.
 */
package com.google.android.m4b.maps.bc;

public final class w implements Runnable {
    private final v a;

    public w(v dispatcher) {
        a = dispatcher;
    }

    @Override
    public void run() {
        v.a(a);
    }
}
