/*
 * Wraps the Android ContentResolver from its provider in a new ContentResolverProvider each time
 * get is called. The resolver is fetched anew on every call and is not stored here.
 */
package app.email.resolver.factory;

import android.content.ContentResolver;

import dagger.internal.Factory;

public final class ContentResolverFactory implements Factory {
    public final javax.inject.Provider<ContentResolver> resolverProvider;

    public ContentResolverFactory(javax.inject.Provider<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public Object get() {
        return new ContentResolverProvider(resolverProvider.get());
    }
}
