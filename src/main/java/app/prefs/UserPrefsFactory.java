/*
 * Builds a new OrderSummaryLinePresenter on each get() call and gives it the MoneyFormatter
 * fetched from the injected provider at that moment.
 */
package app.prefs;

import dagger.internal.Factory;

public final class UserPrefsFactory implements Factory {


    public final javax.inject.Provider<MoneyFormatter> prefsProvider;

    public UserPrefsFactory(javax.inject.Provider<MoneyFormatter> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override public Object get() {
        return new OrderSummaryLinePresenter(prefsProvider.get());
    }
}
