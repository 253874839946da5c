package app.network;

import android.content.Context;

public final class ContextWrapperProvider implements q0.b.c {
    public final u0.a.a<Context> contextProvider;

    public ContextWrapperProvider(u0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // A new wrapper is created around the context on every call; nothing is cached.
        return new p.f.a.a.a(contextProvider.get());
    }
}
