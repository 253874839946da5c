/*
 * Supplies a bitmap by decoding the file at a stored path. Two instances are equal, and hash
 * alike, exactly when their paths are equal, so they can serve as keys in o's HashMap.
 */
package com.google.android.m4b.maps.bc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Arrays;

/**
 * {@link g} implementation based on a filesystem path.
 */
public final class m extends g {
    private final String a;

    public m(String absolutePath) {
        this.a = com.google.android.m4b.maps.z.q.a(absolutePath, "absolutePath cannot be null");
    }

    @Override
    public Bitmap a(aq contextManager) {
        // decodeFile reads and decodes the file again on every call. It returns null when the file
        // is missing or cannot be decoded, and that null is turned into the exception below.
        Bitmap bitmap = BitmapFactory.decodeFile(a);
        if (bitmap == null) {
            throw new com.google.android.m4b.maps.aa.a("Failed to decode image. The provided image must be a Bitmap.");
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof m)) {
            return false;
        }

        m otherDescriptor = (m) other;
        return com.google.android.m4b.maps.z.p_2.a(a, otherDescriptor.a);
    }

    @Override
    public int hashCode() {
        // Hashing only the path keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{a});
    }

    @Override
    public String toString() {
        return com.google.android.m4b.maps.z.ae.a(this).a("absolutePath", a).toString();
    }
}
