/*
 * Takes a freshly loaded wallet and rebuilds the state's payment method list from it against the
 * selected order, then marks the given method as selected.
 */
package app.checkout.payment.order

import app.checkout.wallet.Wallet
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import io.reactivex.functions.Consumer

internal class RefreshPaymentMethodsHandler<T>(
    private val viewModel: PaymentViewModel,
    private val paymentMethodId: PaymentMethodReference
) : Consumer<T> {

    override fun accept(wallet: T) {

        // Without a selected order nothing changes, and the method is not marked either.
        val order = viewModel.selectedOrder ?: return

        viewModel.state.value = viewModel.state.value?.copy(
            paymentMethods = viewModel.mapPaymentMethods(
                (wallet as Wallet).paymentMethods,
                order
            )
        )

        viewModel.markSelectedMethod(paymentMethodId)
    }
}
