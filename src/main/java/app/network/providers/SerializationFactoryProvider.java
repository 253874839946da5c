/*
 * Builds the JodaTypeAdapterFactory, the type that GsonProvider registers on its GsonBuilder. It
 * combines an injected ReferenceTypeAdapterFactory with a default Joda-Money CurrencyUnit, and
 * each get() makes a new factory.
 */
package app.network.providers;

import app.json.adapter.JodaTypeAdapterFactory;
import app.json.adapter.ReferenceTypeAdapterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SerializationFactoryProvider implements Factory {
    public final Provider<ReferenceTypeAdapterFactory> referenceFactoryProvider;
    /**
     * Supplies the default currency that is passed to JodaTypeAdapterFactory along with the
     * reference factory.
     */
    public final Provider<org.joda.money.CurrencyUnit> defaultCurrencyUnitProvider;

    public SerializationFactoryProvider(Provider<ReferenceTypeAdapterFactory> referenceFactoryProvider, Provider<org.joda.money.CurrencyUnit> defaultCurrencyUnitProvider) {
        this.referenceFactoryProvider = referenceFactoryProvider;
        this.defaultCurrencyUnitProvider = defaultCurrencyUnitProvider;
    }

    @Override
    public Object get() {
        ReferenceTypeAdapterFactory referenceTypeAdapterFactory = this.referenceFactoryProvider.get();
        org.joda.money.CurrencyUnit defaultCurrencyUnit = this.defaultCurrencyUnitProvider.get();
        Intrinsics.checkNotNullParameter(referenceTypeAdapterFactory, "referenceFactory");
        // Both values are checked in fetch order before construction, so a null reference factory
        // is reported ahead of a null currency.
        Intrinsics.checkNotNullParameter(defaultCurrencyUnit, "defaultCurrencyUnit");
        return new JodaTypeAdapterFactory(referenceTypeAdapterFactory, defaultCurrencyUnit);
    }
}
