/*
 * Keeps one decoded bitmap per descriptor and counts how many holders share it. a decodes on first
 * use or raises the count, b returns the shared bitmap, and c drops one reference. Calls to b and
 * c expect an earlier matching a.
 */
package com.google.android.m4b.maps.bc;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Reference-counted cache of bitmaps.
 */
public final class o {

    private final aq a;
    private final Map<g, p_2> b;

    public o(aq contextManager) {
        this.a = com.google.android.m4b.maps.z.q.b(contextManager, "contextManager");
        this.b = new HashMap<g, p_2>();
    }

    public void a(g descriptor) {
        p_2 entry = b.get(descriptor);
        if (entry == null) {
            // The decode runs only on a miss. If it throws, nothing is stored.
            Bitmap bitmap = descriptor.a(a);
            entry = new p_2(bitmap);
            b.put(descriptor, entry);
        } else {
            ++entry.a;
        }
    }

    public Bitmap b(g descriptor) {
        p_2 entry = b.get(descriptor);
        com.google.android.m4b.maps.z.q.d(entry != null, "Unmanaged descriptor");
        return entry.b;
    }

    public void c(g descriptor) {
        p_2 entry = b.get(descriptor);
        com.google.android.m4b.maps.z.q.d(entry != null, "Unmanaged descriptor");
        // A count of one means this release is the last, so the entry is removed instead of going
        // to zero. For example, two a calls followed by two c calls leave the map empty.
        if (entry.a == 1) {
            b.remove(descriptor);
        } else {
            --entry.a;
        }
    }
}
