/*
 * Supplies a Retrofit Converter.Factory by wrapping the GsonConverterFactory from
 * gsonFactoryProvider in a DelegatingConverterFactory.
 */
package app.network.providers;

import app.network.convert.DelegatingConverterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactoryProvider implements Factory<Converter.Factory> {
    public final Provider<GsonConverterFactory> gsonFactoryProvider;

    public JsonConverterFactoryProvider(Provider<GsonConverterFactory> gsonFactoryProvider) {
        this.gsonFactoryProvider = gsonFactoryProvider;
    }

    @Override
    public Converter.Factory get() {
        GsonConverterFactory gsonConverterFactory = gsonFactoryProvider.get();
        Intrinsics.checkParameterIsNotNull(gsonConverterFactory, "jsonFactory");
        // Each get() returns a new wrapper around whichever GsonConverterFactory the provider
        // yields; a null factory is rejected by the check above before wrapping.
        return new DelegatingConverterFactory(gsonConverterFactory);
    }
}
