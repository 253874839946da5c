package app.ui;

import android.content.res.Resources;

/**
 * Despite its name, this builds a ResourcesIntegerProvider on every get().
 */
public final class ResourceLabelsProvider implements q0.b.c {
    public final u0.a.a<Resources> resources;

    public ResourceLabelsProvider(u0.a.a<Resources> resources2) {
        this.resources = resources2;
    }

    @Override
    public Object get() {
        Resources resources = this.resources.get();
        return new ResourcesIntegerProvider(resources);
    }
}
