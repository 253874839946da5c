/*
 * Implements NoAddableMethodsSnackbar.Factory by holding a snackbar factory provider, which is
 * resolved only when its get() is called.
 */
package app.checkout.payment.factory;

import app.view.model.SnackbarPresenter;
import javax.inject.Provider;

public final class PaymentOptionsFactory implements NoAddableMethodsSnackbar.Factory {
    public final Provider<SnackbarPresenter.SnackbarFactory> state;

    public PaymentOptionsFactory(Provider<SnackbarPresenter.SnackbarFactory> provider) {
        this.state = provider;
    }
}
