/*
 * Builds update objects: each method wraps a u instance in a new p.i.a.c.g.d and returns it. The
 * two no-argument variants reuse a shared static instance. The parameterized ones build a fresh u
 * from their arguments.
 */
package com.google.android.m4b.maps.bc;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public final class y extends com.google.android.m4b.maps.r.d {
    /**
     * Shared by every call and every instance. z_2 has no fields, so reusing one object carries no
     * state between updates.
     */
    private static final u a = new z_2();
    private static final u b = new ac();

    @Override
    public p.i.a.c.g.b a() {
        return new p.i.a.c.g.d<>(a);
    }

    @Override
    public p.i.a.c.g.b b() {
        return new p.i.a.c.g.d<>(b);
    }

    @Override
    public p.i.a.c.g.b a(float amount) {
        return new p.i.a.c.g.d<>(new ad(amount));
    }

    @Override
    public p.i.a.c.g.b b(float zoom) {
        return new p.i.a.c.g.d<>(new ae(zoom));
    }

    @Override
    public p.i.a.c.g.b a(float amount, int focusX, int focusY) {
        // focusX and focusY reach af unchanged, as integer pixel positions.
        return new p.i.a.c.g.d<>(new af(amount, focusX, focusY));
    }

    @Override
    public p.i.a.c.g.b a(float xPixel, float yPixel) {
        return new p.i.a.c.g.d<>(new ag(xPixel, yPixel));
    }

    @Override
    public p.i.a.c.g.b a(CameraPosition cameraPosition) {
        return new p.i.a.c.g.d<>(new ah(cameraPosition));
    }

    @Override
    public p.i.a.c.g.b a(LatLng loc) {
        return new p.i.a.c.g.d<>(new ai(loc));
    }
    
    @Override
    public p.i.a.c.g.b a(LatLng loc, float zoom) {
        return new p.i.a.c.g.d<>(new aj(loc, zoom));
    }
    
    @Override
    public p.i.a.c.g.b a(LatLngBounds bounds, int padding) {
        // padding is passed along unchanged. The four-argument overload below also supplies
        // padWidth and padHeight.
        return new p.i.a.c.g.d<>(new aa(bounds, padding));
    }
    
    @Override
    public p.i.a.c.g.b a(LatLngBounds bounds, int padWidth, int padHeight,
        int padding) {
        return new p.i.a.c.g.d<>(new ab(bounds, padWidth, padHeight, padding));
    }
}
