/*
 * Sends a tap on its view to the fragment's add-payment-method handler. Which view was tapped is
 * ignored.
 */
package app.wallet.payment

import android.view.View
import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment

class WalletNavigateClickListener(private val fragment: WalletFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.onAddPaymentMethodClick()
}
