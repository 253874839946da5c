/*
 * Sends the removal request for one payment method on the io scheduler and handles its outcome on
 * the main thread. The success and error wrappers post a result event and reload the wallet.
 */
package app.wallet.payment

import android.content.DialogInterface
import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment

// Confirming removes the payment method; either choice is reported to analytics.
internal class PaymentMethodRemoveClickListener(
    private val confirmed: Boolean,
    private val fragment: WalletFragment,
    private val paymentMethodId: String
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        if (confirmed) {
            // The repository takes a list, so one removal goes as a one-element list, along with
            // the view model's session token.
            viewModel.removePaymentMethod.repository.removePaymentMethods(
                viewModel.walletPreferences,
                listOf(paymentMethodId)
            )
                .subscribeOn(viewModel.schedulers.io)
                .observeOn(viewModel.schedulers.mainThread)
                .subscribe(
                    FunctionAction(OnRemoveSuccessReference(viewModel)),
                    FunctionConsumer(OnRemoveErrorReference(viewModel))
                )
        }
        // This runs for both buttons, right after subscribing, so the tracked value is the user's
        // choice and not whether the removal succeeded.
        viewModel.trackRemovePaymentMethodClicked(paymentMethodId, confirmed)
    }
}
