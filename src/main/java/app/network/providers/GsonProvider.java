/*
 * Builds the Gson used for JSON conversion. A new GsonBuilder gets the injected
 * JodaTypeAdapterFactory and then a reference serialization factory, and create() turns them into
 * one Gson. Each get() builds a new builder and a new Gson.
 */
package app.network.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.json.adapter.JodaTypeAdapterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider implements Factory {
    public final Provider<JodaTypeAdapterFactory> serializationFactoryProvider;

    public GsonProvider(Provider<JodaTypeAdapterFactory> serializationFactoryProvider) {
        this.serializationFactoryProvider = serializationFactoryProvider;
    }

    @Override
    public Object get() {
        JodaTypeAdapterFactory serializationFactory = this.serializationFactoryProvider.get();
        // A null factory fails here, before the builder is made.
        Intrinsics.checkNotNullParameter(serializationFactory, "serializationFactory");
        GsonBuilder builder = new GsonBuilder();
        // Registration order is kept: this factory is added first and the reference factory
        // second.
        builder.registerTypeAdapterFactory(serializationFactory);
        // The references of the newer models (core.common.reference) go as their plain values, as
        // the older ones do through the factory above.
        builder.registerTypeAdapterFactory(new com.renmero.mobile.android.core.webservices.rest.parsing.ReferenceSerializationFactory());
        Gson gson = builder.create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          …ry)\n            .create()");
        return gson;
    }
}
