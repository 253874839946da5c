package app.network;

import app.delivery.util.AppVersionProvider;
import java.util.Objects;

public final class ServiceProvider implements q0.b.c {
    public final u0.a.a<AppVersionProvider> checkProvider;
    public final u0.a.a<ServiceUnavailableInterceptor> dataProvider;

    public ServiceProvider(u0.a.a<ServiceUnavailableInterceptor> provider,
                           u0.a.a<AppVersionProvider> provider2) {
        this.dataProvider = provider;
        this.checkProvider = provider2;
    }

    @Override
    public Object get() {
        // The interceptor is resolved on every call, although the shared no-op instance is
        // returned.
        ServiceUnavailableInterceptor serviceUnavailableInterceptor = dataProvider.get();
        // A null version provider result throws NullPointerException here.
        Objects.requireNonNull(checkProvider.get());
        return NoOpInterceptor.INSTANCE;
    }
}
