package com.google.android.m4b.maps.bc;

import android.graphics.Bitmap;

/**
 * A bitmap of which image data are managed.
 *
 */
public final class p_2 {
    
    public final Bitmap b;

    // Reference count.
    public int a;
    
    public p_2(Bitmap bitmap) {
        this.b = com.google.android.m4b.maps.z.q.b(bitmap, "bitmap");
        a = 1;
    }

}
