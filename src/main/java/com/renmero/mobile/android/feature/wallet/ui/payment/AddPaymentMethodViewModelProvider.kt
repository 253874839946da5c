/*
 * Adapts the activity's injected factory into a Provider that creates the view model for the
 * activity's payment provider.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import javax.inject.Provider

internal class AddPaymentMethodViewModelProvider(private val activity: AddPaymentMethodActivity) : Provider<AddPaymentMethodViewModel> {
    /**
     * activity.paymentProvider is read on each call, so it must be assigned before get runs.
     */
    override fun get(): AddPaymentMethodViewModel = activity.viewModelFactory.create(
        activity.paymentProvider,
    )
}
