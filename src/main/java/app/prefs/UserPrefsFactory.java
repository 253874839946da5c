package app.prefs;

import q0.b.c;

public final class UserPrefsFactory implements c {


    public final u0.a.a<MoneyFormatter> prefsProvider;

    public UserPrefsFactory(u0.a.a<MoneyFormatter> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Each call builds a new OrderSummaryLinePresenter from the MoneyFormatter supplied.
     */
    @Override public Object get() {
        return new OrderSummaryLinePresenter(prefsProvider.get());
    }
}
