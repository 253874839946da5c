package app.ui;

import android.content.Context;

/**
 * Builds a CustomTabLauncher, a new one on every get().
 */
public final class ContextStoreProvider implements q0.b.c {
    public final u0.a.a<Context> contextProvider;

    public ContextStoreProvider(u0.a.a<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new CustomTabLauncher(context);
    }
}
