package app.store.mobile.client.feature.checkout.ui.summary

import app.checkout.payment.factory.ExpiredPaymentSnackbar
import app.view.model.SnackbarPresenter
import javax.inject.Provider

/**
 * The ExpiredPaymentSnackbar.Factory that the checkout summary is given: it holds the provider of the snackbar factory
 * that the summary hands to each ExpiredPaymentSnackbar it builds.
 */
class ExpiredPaymentSnackbarFactory(val state: Provider<SnackbarPresenter.SnackbarFactory>) : ExpiredPaymentSnackbar.Factory
