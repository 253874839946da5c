package app.email.resolver.factory;

import android.content.ContentResolver;

import q0.b.c;

public final class ContentResolverFactory implements c {
    public final u0.a.a<ContentResolver> resolverProvider;

    public ContentResolverFactory(u0.a.a<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public Object get() {
        // A new wrapper is made per call around the resolver the provider returns.
        return new ContentResolverProvider(resolverProvider.get());
    }
}
