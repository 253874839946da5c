/*
 * Wraps the injected Gson in a Retrofit GsonConverterFactory, so request and response bodies are
 * converted with that Gson and the type adapters registered on it.
 */
package app.network.providers;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory {
    public final Provider<Gson> gsonProvider;

    public GsonConverterFactoryProvider(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Gson gson = this.gsonProvider.get();
        Intrinsics.checkNotNullParameter(gson, "gson");
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        // The result of create is checked before it is returned, so a null never reaches the
        // caller.
        Intrinsics.checkNotNullExpressionValue(create, "GsonConverterFactory.create(gson)");
        return create;
    }
}
