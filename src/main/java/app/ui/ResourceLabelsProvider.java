/*
 * Dagger factory that builds a new ResourcesIntegerProvider around the Resources its provider
 * returns, once per get call.
 */
package app.ui;

import android.content.res.Resources;

public final class ResourceLabelsProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Resources> resources;

    public ResourceLabelsProvider(javax.inject.Provider<Resources> resources2) {
        this.resources = resources2;
    }

    @Override
    public Object get() {
        Resources resources = this.resources.get();
        return new ResourcesIntegerProvider(resources);
    }
}
