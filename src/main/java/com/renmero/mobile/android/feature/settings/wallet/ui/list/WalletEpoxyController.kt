/*
 * Renders saved payment methods as Epoxy rows, one per data entry, then one add-payment action
 * row, and forwards clicks to the host through callbacks.
 */
package com.renmero.mobile.android.feature.settings.wallet.ui.list

import app.checkout.payment.factory.PaymentMethodLabelFormatter
import app.wallet.payment.list.walletAction
import app.wallet.payment.list.walletItem
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

class WalletEpoxyController(
  private val mapper: PaymentMethodLabelFormatter,
) : TypedEpoxyController<List<PaymentMethod.Saved>>() {

  override fun buildModels(data: List<PaymentMethod.Saved>) {
    data.forEach { paymentMethod ->
      walletItem {
        id(paymentMethod.hashCode())
        iconResId(paymentMethod.type.iconRes)
        titleText(mapper.formatLabel(paymentMethod))
        // Expired methods get the error text style; all others use the primary style.
        titleAppearance(if (paymentMethod.isExpired) R.style.TextError else R.style.TextPrimary)
        deleteClickListener { callbacks.onPaymentMethodClicked(paymentMethod) }
      }
    }
    walletAction {
      id("addPaymentButton")
      clickListener { callbacks.onAddPaymentClicked() }
    }
  }

  /**
   * This is read only inside the click lambdas, so it must be assigned before the user taps any
   * row.
   */
  lateinit var callbacks: Callbacks

  interface Callbacks {

    fun onPaymentMethodClicked(paymentMethod: PaymentMethod.Saved)

    fun onAddPaymentClicked()
  }
}
