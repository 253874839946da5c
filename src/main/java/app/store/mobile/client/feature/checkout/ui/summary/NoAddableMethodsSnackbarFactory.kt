package app.store.mobile.client.feature.checkout.ui.summary

import app.checkout.payment.factory.NoAddableMethodsSnackbar
import app.view.model.SnackbarPresenter
import javax.inject.Provider

/**
 * The NoAddableMethodsSnackbar.Factory that the checkout summary is given: it holds the provider of the snackbar factory
 * that the summary hands to each NoAddableMethodsSnackbar it builds.
 */
class NoAddableMethodsSnackbarFactory(val state: Provider<SnackbarPresenter.SnackbarFactory>) : NoAddableMethodsSnackbar.Factory
