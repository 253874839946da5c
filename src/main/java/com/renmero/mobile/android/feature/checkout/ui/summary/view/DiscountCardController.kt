/*
 * Builds the Epoxy rows of the checkout discount card from a single DiscountCardState. It adds a
 * title, then up to three add buttons for vouchers, loyalty points and payment checks, then one
 * removable row per applied discount. Each build reads the state afresh, so what appears depends
 * only on that state's flags and lists. User actions leave through the Callbacks held in the
 * callbacks field, and every listener reads that field at click time, so it can be set or replaced
 * after models are built. All buttons are added before any item rows, which fixes that order on
 * screen.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.button.saltButton
import com.renmero.mobile.android.feature.checkout.ui.paymentchecks.PaymentChecksPresentationMapper
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.DiscountCardState
import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.core.basket.domain.model.PaymentCheck
import javax.inject.Inject

class DiscountCardController @Inject constructor(
    private val resources: Resources,
    private val paymentChecksPresentationMapper: PaymentChecksPresentationMapper,
) : TypedEpoxyController<DiscountCardState>() {

    /**
     * Stays null until a host assigns it, and while it is null every click and remove action is
     * dropped by the safe calls.
     */
    var callbacks: Callbacks? = null

    /**
     * Called by TypedEpoxyController with the latest state, and each add step below decides from
     * its own flags whether to emit anything.
     */
    override fun buildModels(state: DiscountCardState) {
        discountCardTitle {
            id("discount-card-title")
            titleRes(R.string.discount_card_title)
        }

        val vouchersState = state.vouchersState
        addVouchersButton(vouchersState)

        val loyaltyState = state.loyalty
        addLoyaltyButton(loyaltyState)

        val checksState = state.paymentChecksState
        addPaymentChecksButton(checksState)

        addVoucherItems(state.vouchersState)

        addLoyaltyItem(loyaltyState)

        addPaymentCheckItems(checksState)
    }

    private fun addVoucherItems(vouchersState: DiscountCardState.VouchersState) {
        // Adds one row per voucher, keyed by the voucher id so Epoxy's diffing can tell rows
        // apart; an empty list adds nothing.
        vouchersState.voucherDetails.forEach { voucher ->
            appliedDiscount {
                id("applied-voucher-${voucher.id}")
                setDiscountName(voucher.description)
                removeDiscountCallback = object : AppliedDiscountView.RemoveAppliedDiscountListener {
                    override fun onRemoveClicked() {
                        this@DiscountCardController.callbacks?.onVoucherRemoved(voucher)
                    }
                }
                // The removing flag is per voucher, so each row can show its own removal in
                // progress.
                removingFromBasket = voucher.removingFromBasket
            }
        }
    }

    private fun addVouchersButton(vouchersState: DiscountCardState.VouchersState) {
        // The apply button shows when several vouchers are allowed or none is applied yet. For
        // example, with multiple vouchers disabled and one voucher applied, the button is hidden.
        if (vouchersState.multipleVouchersEnabled || vouchersState.voucherDetails.isEmpty()) {
            saltButton {
                id("apply-voucher-button")
                setButtonType(SaltButtonType.PrimaryLight)
                setText(this@DiscountCardController.resources.getString(R.string.apply_voucher))
                setLeadingIcon(2131231175)
                setWidthMatchParent()
                setMargins(Margins(R.dimen.spacing_lg, R.dimen.spacing_m))
                setOnClickListener { _ -> this@DiscountCardController.callbacks?.onVouchersButtonClicked() }
            }
        }
    }

    private fun addLoyaltyButton(loyaltyState: DiscountCardState.LoyaltyState) {
        // This button and the loyalty row in addLoyaltyItem never appear together: both need
        // redeemingEnabled, the button needs appliedLoyalty to be null, and the row needs it to be
        // set.
        if (loyaltyState.redeemingEnabled && loyaltyState.appliedLoyalty == null) {
            saltButton {
                id("redeem-loyalty-button")
                setButtonType(SaltButtonType.PrimaryLight)
                setText(this@DiscountCardController.resources.getString(R.string.redeem_loyalty_points))
                setLeadingIcon(R.drawable.ic_plus)
                setWidthMatchParent()
                setMargins(Margins(R.dimen.spacing_lg, R.dimen.spacing_m))
                setOnClickListener { _ -> this@DiscountCardController.callbacks?.onLoyaltyButtonClicked() }
            }
        }
    }

    private fun addPaymentChecksButton(checksState: DiscountCardState.PaymentChecksState) {
        // The comparison with false holds only when the redeemed list exists and has at least one
        // entry. A null anywhere in the chain yields null, which is not false, so the button still
        // shows. For example, checks enabled with none used shows the button, while one redeemed
        // check hides it.
        if (!checksState.paymentChecksEnabled || checksState.paymentChecks?.checksUsedInOrder?.redeemed?.isNullOrEmpty() == false) {
            return
        }

        saltButton {
            id("redeem-check-button")
            setButtonType(SaltButtonType.PrimaryLight)
            setText(this@DiscountCardController.resources.getString(R.string.redeem_checks))
            setLeadingIcon(R.drawable.ic_plus)
            setWidthMatchParent()
            setMargins(Margins(R.dimen.spacing_lg, R.dimen.spacing_m))
            setOnClickListener { _ -> this@DiscountCardController.callbacks?.onPaymentChecksButtonClicked() }
        }
    }

    private fun addLoyaltyItem(loyaltyState: DiscountCardState.LoyaltyState) {
        when {
            // With redeeming disabled no loyalty row appears, even if appliedLoyalty is set.
            !loyaltyState.redeemingEnabled -> return
            else -> loyaltyState.appliedLoyalty?.let { loyalty ->
                appliedDiscount {
                    id("applied-loyalty-points")
                    setDiscountName(loyalty.label)
                    removeDiscountCallback = object : AppliedDiscountView.RemoveAppliedDiscountListener {
                        override fun onRemoveClicked() {
                            this@DiscountCardController.callbacks?.onLoyaltyItemRemoved()
                        }
                    }
                    // The removing flag comes from the loyalty state as a whole, since at most one
                    // loyalty row exists.
                    removingFromBasket = loyaltyState.removingFromBasket
                }
            }
        }
    }

    private fun addPaymentCheckItems(paymentChecksState: DiscountCardState.PaymentChecksState) {
        // A null anywhere in the chain adds no rows; otherwise each redeemed check gets a row
        // keyed by its id.
        paymentChecksState.paymentChecks?.checksUsedInOrder?.redeemed?.forEach { paymentCheck ->
            appliedDiscount {
                id("applied-check-${paymentCheck.id}")
                // The title is built from the check's amount and expiry date.
                setDiscountName(this@DiscountCardController.paymentChecksPresentationMapper.formatTitle(paymentCheck))
                removeDiscountCallback = object : AppliedDiscountView.RemoveAppliedDiscountListener {
                    override fun onRemoveClicked() {
                        // Hands the removed check back so the host knows which one to drop.
                        this@DiscountCardController.callbacks?.onPaymentCheckRemoved(paymentCheck)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host to react to the card; the controller only forwards clicks and keeps
     * no state about them.
     */
    interface Callbacks {
        fun onVouchersButtonClicked()
        fun onVoucherRemoved(voucherDetails: VoucherDetails)
        fun onLoyaltyButtonClicked()
        fun onLoyaltyItemRemoved()
        fun onPaymentChecksButtonClicked()
        fun onPaymentCheckRemoved(paymentCheck: PaymentCheck)
    }
}
