package app.store.mobile.client.feature.checkout.ui.summary

import app.checkout.payment.factory.NoSelectedMethodSnackbar
import app.view.model.SnackbarPresenter
import javax.inject.Provider

/**
 * The NoSelectedMethodSnackbar.Factory that the checkout summary is given: it holds the provider of the snackbar factory
 * that the summary hands to each NoSelectedMethodSnackbar it builds.
 */
class NoSelectedMethodSnackbarFactory(val state: Provider<SnackbarPresenter.SnackbarFactory>) : NoSelectedMethodSnackbar.Factory
