/*
 * Dagger factory that reads a Context from its provider on each get and wraps it in a new
 * CustomTabLauncher.
 */
package app.ui;

import android.content.Context;

public final class ContextStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ContextStoreProvider(javax.inject.Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new CustomTabLauncher(context);
    }
}
