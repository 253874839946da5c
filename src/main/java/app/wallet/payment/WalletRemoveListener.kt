/*
 * Supplies the wallet list's callbacks. Adding defers to the fragment, and tapping a saved method
 * opens a confirmation dialog. Each dialog button gets its own PaymentMethodRemoveClickListener
 * with the same method id. Only the positive button passes true, so only it triggers a removal.
 */
package app.wallet.payment

import androidx.appcompat.app.AlertDialog
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment
import com.renmero.mobile.android.feature.settings.wallet.ui.list.WalletEpoxyController

class WalletRemoveListener(private val fragment: WalletFragment) : WalletEpoxyController.Callbacks {
    override fun onAddPaymentClicked() {
        fragment.onAddPaymentMethodClick()
    }

    /**
     * The id is read once here, so both buttons act on the same method.
     */
    override fun onPaymentMethodClicked(paymentMethod: PaymentMethod.Saved) {
        val paymentMethodId = paymentMethod.reference.value
        // requireActivity throws if the fragment is detached. Because the dialog is not
        // cancelable, back presses and outside taps cannot close it, so every dismissal goes
        // through a button and is tracked.
        AlertDialog.Builder(fragment.requireActivity())
            .setTitle(R.string.payment_methods_remove_confirmation_alert_title)
            .setMessage("${paymentMethod.type.name} ${paymentMethod.title}")
            .setPositiveButton(
                R.string.payment_methods_remove_confirmation_alert_option,
                PaymentMethodRemoveClickListener(
                    true,
                    fragment,
                    paymentMethodId
                )
            )
            .setNegativeButton(
                R.string.dialog_cancel,
                PaymentMethodRemoveClickListener(false, fragment, paymentMethodId)
            )
            .setCancelable(false)
            .show()
    }
}
