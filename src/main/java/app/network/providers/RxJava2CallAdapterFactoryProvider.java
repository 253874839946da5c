/*
 * Supplies a stock RxJava2CallAdapterFactory, which lets Retrofit methods return RxJava 2 types.
 * It needs no dependencies, so one shared instance of the provider sits in InstanceHolder.
 */
package app.network.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxJava2CallAdapterFactoryProvider implements Factory {
    public static final class InstanceHolder {
        public static final RxJava2CallAdapterFactoryProvider instance = new RxJava2CallAdapterFactoryProvider();
    }

    @Override
    public Object get() {
        // A new adapter factory is created on each get(), even though the provider itself is a
        // single instance.
        RxJava2CallAdapterFactory create = RxJava2CallAdapterFactory.create();
        Intrinsics.checkNotNullExpressionValue(create, "RxJava2CallAdapterFactory.create()");
        return create;
    }
}
