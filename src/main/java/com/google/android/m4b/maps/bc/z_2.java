/*
 * Records the CAMERA_UPDATE_ZOOM_IN kind on the recorder first, then calls map.a with 1.0f and the
 * screen width in pixels.
 */
package com.google.android.m4b.maps.bc;

public final class z_2 implements u {

    @Override
    public void a(t map, int screenWidthInPixels, en updateRecorder) {
        updateRecorder.a(com.google.android.m4b.maps.bp.a.a_2.b.CAMERA_UPDATE_ZOOM_IN);
        map.a(1.0f, screenWidthInPixels);
    }

    @Override
    public String toString() {
        return "CAMERA_UPDATE_ZOOM_IN";
    }
}
