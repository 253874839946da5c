/*
 * Turns a PaymentMethodsState into the payment section of the checkout summary as Epoxy models, in
 * this order: a header, optional alert banners, one row per saved payment method, an optional
 * unsaved-method row and an add-method button. New events reach the list through combineDataWith,
 * which runs them through the CheckoutSummaryReducer against the current data and rebuilds only
 * when the result changes. Taps go to the Callbacks host, which must be assigned before the first
 * build. Whenever a saved-method row is bound and carries a saved method, its view is handed to
 * the ScrollVisibilityTracker paired with that method.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import android.view.View
import app.fop.viewmodel.AlertBannerModel
import app.fop.viewmodel.ButtonViewModel
import app.fop.viewmodel.SectionHeaderViewModel
import app.checkout.payment.factory.CheckoutSummaryReducer
import app.checkout.payment.factory.PaymentMethodLabelFormatter
import app.checkout.payment.factory.PaymentMethodsState
import app.checkout.payment.factory.ScrollVisibilityTracker
import app.checkout.payment.epoxy.SavedPaymentMethodModel
import app.checkout.payment.epoxy.SavedPaymentMethodViewModel
import app.checkout.payment.epoxy.UnsavedPaymentMethodViewModel
import app.checkout.basket.removal.PaymentState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

/**
 * The tracker is passed in per instance through the assisted factory, while the formatter and
 * reducer come from normal injection.
 */
class PaymentMethodsEpoxyController @AssistedInject constructor(
    private val mapper: PaymentMethodLabelFormatter,
    @Assisted private val tracker: ScrollVisibilityTracker<PaymentMethod.Saved>,
    private val stateTransition: CheckoutSummaryReducer
) : TypedEpoxyController<PaymentMethodsState>() {
    @AssistedInject.Factory
    interface ControllerFactory

    /**
     * Must be set before the first setData. Building the saved-method rows reads it at once to
     * make their listeners, and the unsaved row and the add button read it when tapped. Reading it
     * while unset throws.
     */
    lateinit var callbacks: Callbacks

    /**
     * The reducer receives the event and currentData, which stays null until the first setData. A
     * null result, or one equal to the current state, leaves the list unchanged. Any other result
     * becomes the new data, and Epoxy then calls buildModels again.
     */
    fun combineDataWith(event: PaymentState.PaymentMethodsState) =
        stateTransition.invoke(event, currentData)
            ?.takeIf { it != currentData }
            ?.let { setData(it) }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        super.onModelBound(holder, boundModel, position, previouslyBoundModel)
        // Only saved-method models are tracked. A bound model whose savedPaymentMethod is null is
        // skipped, so the tracker only receives pairs of an item view and the method that view
        // displays.
        if (boundModel is SavedPaymentMethodModel<*>) {
            boundModel.savedPaymentMethod?.let { tracker.trackedViews += holder.itemView to it }
        }
    }

    /**
     * The order of these calls sets the order of the rows on screen. Each banner appears only when
     * its flag in the state is set.
     */
    override fun buildModels(state: PaymentMethodsState) =
        with(state) {
            addHeader()
            if (showEmptyWalletBanner) {
                addEmptyWalletBanner(state)
            }
            if (showNotSelectedPaymentMethodBanner) {
                addNoSelectedPaymentMethodBanner()
            }
            if (showDefaultPaymentMethodExpiredBanner) {
                addDefaultPaymentMethodExpiredBanner()
            }
            addSavedPaymentMethods()
            if (showUnsavedPaymentMethod) {
                addUnsavedPaymentMethod()
            }
            addNewPaymentMethodButton()
        }

    private fun addHeader() =
        SectionHeaderViewModel().apply {
            // Fixed string ids keep each single row matched to itself across rebuilds.
            id("payments-section-header")
            setHeaderText(mapper.resources.getString(R.string.checkout_summary_payment_method_section_header))
        }.let { add(it) }

    /**
     * All three banners share this shape: the same view id, alert status and double-spacing
     * margin. Only the model id and the title differ.
     */
    private fun addDefaultPaymentMethodExpiredBanner() =
        AlertBannerModel()
            .id("alert-expired")
            .viewId(R.id.alert_banner)
            .title(mapper.resources.getString(R.string.checkout_summary_payment_method_expired))
            .status(AlertBanner.Status.ALERT)
            .margin(mapper.doubleSpacing)
            .let { add(it) }

    private fun addNoSelectedPaymentMethodBanner() =
        AlertBannerModel()
            .id("alert-no-selected")
            .viewId(R.id.alert_banner)
            .title(mapper.resources.getString(R.string.checkout_summary_no_payment_method_selected))
            .status(AlertBanner.Status.ALERT)
            .margin(mapper.doubleSpacing)
            .let { add(it) }

    private fun addEmptyWalletBanner(state: PaymentMethodsState) =
        AlertBannerModel().apply {
            id("alert-no-saved")
            viewId(R.id.alert_banner)
            title(
                with(state) {
                    // With no unsaved method, the banner asks the user to add a method. Otherwise
                    // it shows the unsaved-method instructions.
                    if (paymentMethods.unsavedPaymentMethod == null) {
                        mapper.resources.getString(R.string.checkout_summary_no_payment_methods_add_method_available)
                    } else {
                        mapper.resources.getString(R.string.nspc_payment_instructions)
                    }
                }
            )
            status(AlertBanner.Status.ALERT)
            margin(mapper.doubleSpacing)
        }.let { add(it) }

    /**
     * The last saved row also gets a double-spacing bottom margin, which separates the group from
     * the rows after it.
     */
    private fun PaymentMethodsState.addSavedPaymentMethods() =
        paymentMethods.savedPaymentMethods.forEachIndexed { index, method ->
            val isLast = index == paymentMethods.savedPaymentMethods.size - 1
            SavedPaymentMethodViewModel().also {
                // The id comes from the method's hash code, so Epoxy matches a row across rebuilds
                // only while that hash stays the same.
                it.id("saved-method-${method.hashCode()}")
                it.savedMethod(method)
                it.title(mapper.formatLabel(method))
                val selectedPaymentMethod = paymentMethods.selectedPaymentMethod
                // The spoken text is the type's name, when the type has a string resource, then a
                // space and the formatted label. Without a resource the text starts with that
                // space. A selected method gets ". " and the selected phrase appended.
                val description = "${method.type.stringRes?.let { res -> mapper.resources.getString(res) } ?: ""} " +
                    mapper.formatLabel(method)
                it.contentDescription(
                    if (method == selectedPaymentMethod) {
                        "$description. " + mapper.resources.getString(R.string.payment_method_selected_content_description)
                    } else {
                        description
                    }
                )
                it.selectionListener(clickListenerFactory(callbacks, method))
                // Expired methods cannot be tapped and use the error text style.
                it.clickable(!method.isExpired)
                it.paymentIconResId(method.type.iconRes)
                // Expired takes priority over selected: an expired method that is also the
                // selected one shows status_no, not radio_on.
                it.selectIconResId(when {
                    method.isExpired -> R.drawable.status_no
                    method == selectedPaymentMethod -> R.drawable.radio_on
                    else -> R.drawable.radio_off
                })
                it.textStyle(if (method.isExpired) R.style.TextError else R.style.TextPrimary)
                // The border pieces join the rows into one card. The size check comes first, so a
                // single row gets the full border rather than the top piece. With three rows,
                // index 0 gets top, index 1 middle and index 2 bottom.
                it.borderResId(
                    when {
                        paymentMethods.savedPaymentMethods.size == 1 -> {
                            R.drawable.background_border_white
                        }
                        index == 0 -> {
                            R.drawable.background_border_white_top
                        }
                        index == paymentMethods.savedPaymentMethods.size - 1 -> {
                            R.drawable.background_border_white_bottom
                        }
                        else -> {
                            R.drawable.background_border_white_middle
                        }
                    }
                )
                if (isLast) {
                    it.marginBottom(mapper.doubleSpacing)
                }
            }.also { add(it) }
        }

    private fun PaymentMethodsState.addUnsavedPaymentMethod() =
        with(paymentMethods) {
            // Selection is decided by equality with the state's selected method.
            val isSelected = selectedPaymentMethod == unsavedPaymentMethod
            add(
                UnsavedPaymentMethodViewModel().apply {
                    id("unsaved-method")
                    selectionListener(
                        View.OnClickListener { callbacks.onUnsavedPaymentMethodClicked() }
                    )
                    val description = mapper.resources.getString(R.string.nspc_option_header) + ". " +
                        mapper.resources.getString(R.string.nspc_payment_description)
                    // When selected, the description also gets the selected phrase and a warning
                    // string, each separated by ". ".
                    contentDescription(
                        if (isSelected) {
                            "$description. " +
                                mapper.resources.getString(R.string.payment_method_selected_content_description) + ". " +
                                mapper.resources.getString(R.string.nspc_payment_warning)
                        } else {
                            description
                        }
                    )
                    selected(isSelected)
                }
            )
        }

    private fun addNewPaymentMethodButton() =
        ButtonViewModel().apply {
            id("add-payment-method-button")
            setButtonText(mapper.resources.getString(R.string.checkout_summary_add_payment_method_button_text))
            // Unlike the saved rows, this listener reads callbacks only when tapped, not during
            // the build.
            setClickListener(View.OnClickListener { callbacks.onAddPaymentMethodClicked() })
        }.let { add(it) }

    /**
     * Actions the controller forwards to its host when the user interacts with the payment rows.
     */
    interface Callbacks {
        fun onUnsavedPaymentMethodClicked()
        fun onAddPaymentMethodClicked()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodReference)
    }
}
