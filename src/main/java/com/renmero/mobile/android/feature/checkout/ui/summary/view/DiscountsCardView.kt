/*
 * Shows applied vouchers in an Epoxy list, plus an apply-voucher button and loyalty redeem and
 * remove buttons, and inflates checkout_discounts_card into itself. setVouchersController must run
 * before setVouchers, because it fills the lateinit controller that setVouchers feeds. After each
 * voucher update, the visibility of the combined discounts area and the separator is recomputed
 * from the voucher list and the loyalty block.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.checkout.summary.details.VoucherDetails
import app.checkout.payment.epoxy.ThirdCallbackClickListener
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.checkout_discounts_card.view.*

class DiscountsCardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private lateinit var vouchersController: VouchersEpoxyController

    var loyaltyEnabled = true

    init {
        inflate(this.context, R.layout.checkout_discounts_card, this)
    }

    fun setVouchersController(controller: VouchersEpoxyController) {
        vouchersController = controller
        // Attaching the controller to the list means later setData calls on the controller redraw
        // applied_vouchers.
        applied_vouchers.setController(controller)
    }

    fun setOnAddVoucherClickListener(listener: (View) -> Unit) {
        apply_voucher_button.setOnClickListener(ThirdCallbackClickListener(listener))
    }

    fun setVouchers(vouchers: List<VoucherDetails>) {
        vouchersController.setData(vouchers)
        // The list and the apply button never show together: any applied voucher hides the button,
        // and an empty list shows it.
        applied_vouchers.isVisible = vouchers.isNotEmpty()
        apply_voucher_button.isVisible = vouchers.isEmpty()
        updateDiscountsVisibility()
    }

    fun setOnRedeemLoyaltyClickListener(listener: (View) -> Unit) {
        apply_loyalty_button.setOnClickListener(ThirdCallbackClickListener(listener))
    }

    fun setOnRemoveLoyaltyClickListener(listener: (View) -> Unit) {
        remove_loyalty_button.setOnClickListener(ThirdCallbackClickListener(listener))
    }

    /**
     * Shows or hides the applied discounts and separator between applied vouchers and loyalty,
     * depending on whether one or both of those exist.
     */
    fun updateDiscountsVisibility() {
        // For example, visible vouchers and a hidden loyalty block show applied_discounts but not
        // the separator. The loyalty state is whatever visibility applied_loyalty has at that
        // moment.
        val showVouchers = applied_vouchers.isVisible
        val showLoyalty = applied_loyalty.isVisible
        applied_discounts.isVisible = showVouchers || showLoyalty
        discounts_separator.isVisible = showVouchers && showLoyalty
    }
}
