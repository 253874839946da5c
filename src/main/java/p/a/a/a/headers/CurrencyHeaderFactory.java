/*
 * Builds the Accept-Currency header from the injected Joda-Money CurrencyUnit.
 */
package p.a.a.a.headers;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import org.joda.money.CurrencyUnit;

public final class CurrencyHeaderFactory implements Factory<HttpHeader> {
    public final Provider<CurrencyUnit> currencyUnitProvider;

    public CurrencyHeaderFactory(Provider<CurrencyUnit> currencyUnitProvider) {
        this.currencyUnitProvider = currencyUnitProvider;
    }

    @Override
    public HttpHeader get() {
        CurrencyUnit currencyUnit = currencyUnitProvider.get();
        Intrinsics.checkParameterIsNotNull(currencyUnit, "currencyUnit");
        // getCode gives the ISO 4217 code, so a CurrencyUnit for pounds sterling yields
        // Accept-Currency: GBP; the check after it throws if the code is null.
        String currencyCode = currencyUnit.getCode();
        Intrinsics.checkExpressionValueIsNotNull(currencyCode, "currencyUnit.code");
        return new KeyValueHeader("Accept-Currency", currencyCode);
    }
}
