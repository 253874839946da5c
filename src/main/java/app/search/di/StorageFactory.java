/*
 * Dagger factory that builds a new ScreenSizeResolver from the Context its provider supplies. It
 * checks the context for null first, so a missing binding fails here with the parameter named.
 */
package app.search.di;

import android.content.Context;

import app.catalogue.dto.ScreenSizeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class StorageFactory implements Factory {

    public final Provider<Context> contextProvider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        return new ScreenSizeResolver(context);
    }
}
