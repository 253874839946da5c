package com.renmero.mobile.android.feature.wallet.ui

import androidx.lifecycle.Observer

/**
 * A payment method saved through the provider sheet: the wallet is loaded again and the added
 * notification shows.
 */
class PaymentProviderResultObserver(private val fragment: WalletFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        fragment.viewModel.loadPaymentMethods()
        fragment.viewModel.handleNewPaymentMethod()
    }
}
