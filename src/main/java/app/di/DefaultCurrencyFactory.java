/*
 * Dagger factory that turns the currency code held in a string resource into a Joda-Money
 * CurrencyUnit.
 */
package app.di;

import android.content.Context;

import com.morrisons.atm.mobile.android.R;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCurrencyFactory implements Factory {
    public final Provider<Context> contextProvider;

    public DefaultCurrencyFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // CurrencyUnit.of throws for a code it does not recognise, so the resource must hold a
        // valid currency code.
        return org.joda.money.CurrencyUnit.of(this.contextProvider.get().getString(R.string.default_currency_code));
    }
}
