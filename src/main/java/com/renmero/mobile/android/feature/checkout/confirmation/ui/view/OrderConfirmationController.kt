/*
 * Builds the order confirmation screen as an Epoxy list from one CheckoutOrderConfirmationState,
 * laying out the title, header, alerts, items, action buttons, order reference, loyalty, delivery,
 * billing, payment, banners and summary in that top-to-bottom order. buildModels is the single
 * entry point; each private builder appends one or more models, usually followed by a fixed
 * spacer. Click handlers forward to the mutable callbacks property, and feature flags decide
 * whether the title is shown and whether the summary starts expanded.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.DeliveryDetailsViewModel_
import com.renmero.mobile.android.core.ui.LoyaltyCardViewModel_
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.SpaceModel_
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.addComposeEpoxyModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItems
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonViewModel_
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.OrderDetailsCardViewModel_
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.feature.checkout.confirmation.ui.model.CheckoutOrderConfirmationState
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components.OrderSummaryBox
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components.PaymentMethod
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI
import com.renmero.mobile.android.lib.address.ui.BillingAddressSection
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModelModel_
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import javax.inject.Inject

/**
 * Resources supplies every label and spacer height, so strings and dimensions follow the current
 * configuration whenever models are rebuilt.
 */
class OrderConfirmationController @Inject constructor(
    private val resources: Resources,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : TypedEpoxyController<CheckoutOrderConfirmationState>() {

    /**
     * Adds the order summary as a Compose row, then a margin16 spacer beneath it.
     */
    private fun buildSummaryModel(summary: SummaryWidgetContent) {
        addComposeEpoxyModel(id = "summary-in-screen-body") {
            SaltTheme {
                // The expanded flag is read inside the composable lambda, so it is evaluated when
                // the content composes rather than once per build. The savings tap is ignored when
                // savingsInfoUrl is null.
                OrderSummaryBox(
                    summary = summary,
                    expanded = isFeatureEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET),
                    onSavingsInfoClicked = { summary.savingsInfoUrl?.let { callbacks?.onSavingsInfoClicked(it) } },
                    onViewOrderClicked = { callbacks?.onViewOrderDetails() },
                )
            }
        }

        // Every spacer in this controller has its own id, because Epoxy diffs rows by id and needs
        // them unique within one build.
        SpaceModel_()
            .id("space-below-summary")
            .height(0 to resources.getDimension(R.dimen.margin16))
            .addTo(this)
    }

    /**
     * Adds the billing address section, followed by the same margin16 spacer used between the
     * other cards.
     */
    private fun buildBillingAddressModel(billingAddress: BillingAddressUI) {
        addComposeEpoxyModel(id = "billing-address") {
            SaltTheme {
                BillingAddressSection(billingAddress = billingAddress)
            }
        }

        SpaceModel_()
            .id("space-below-billing-address")
            .height(0 to resources.getDimension(R.dimen.margin16))
            .addTo(this)
    }

    private fun buildOrderReferenceCard(orderReference: String) {
        // The raw reference is formatted into the label once, so the card shows the same string
        // that is later passed to the long-press callback.
        val orderReferenceFormatted = resources.getString(R.string.order_reference_label_format, orderReference)
        OrderDetailsCardViewModel_()
            .id("order-reference-card")
            .orderRefMessage(orderReferenceFormatted)
            .longClickListener { _ ->
                callbacks?.onOrderRefTextEntered(orderRefText = orderReferenceFormatted)
                // Returning true marks the long click as handled, so no further long-click
                // handling runs.
                true
            }
            .addTo(this)

        SpaceModel_()
            .id("space-under-order-reference-card")
            .height(0 to resources.getDimension(R.dimen.margin16))
            .addTo(this)
    }

    /**
     * Adds the item list as a Compose row. Tapping it opens the same order details as the
     * summary's view-order action.
     */
    private fun buildOrderItemsModel(orderItemsUiModel: OrderItemsUiModel) {
        // An empty item list adds no row at all, but buildModels still adds the spacer that
        // follows this section.
        if (orderItemsUiModel.items.isEmpty()) return
        addComposeEpoxyModel(id = "order-items-order-confirmation") {
            SaltTheme {
                OrderItems(
                    modifier = Modifier.padding(bottom = Spacing.spacing3),
                    orderItemsUiModel = orderItemsUiModel,
                    onClick = { callbacks?.onViewOrderDetails() }
                )
            }
        }
    }

    /**
     * The caller always passes a resource string, so the default argument is never used here.
     */
    private fun buildTitle(
        title: String = "Settings",
    ) {
        // When SMP_HEADER_REDUCTION_TITLE is on, the title row is left out completely, and the
        // header becomes the first row.
        if (isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) return
        TitleViewModel_()
            .id("title-Text-View")
            .titleText(title)
            .addTo(this)
    }

    /**
     * Shared by the card, PayPal and invoice branches. The loyalty message and card name are
     * nullable and are passed through to PaymentMethod unchanged.
     */
    private fun buildPaymentMethodCardModel(
        cardTitle: String,
        cardTitleDescription: String,
        @DrawableRes cardTypeIconId: Int,
        @StringRes cardTypeIconDescriptionId: Int,
        paymentDepositReservationMessage: String?,
        points: String?,
    ) {
        addComposeEpoxyModel(id = "payment-method-card") {
            SaltTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    PaymentMethod(
                        paymentTitle = cardTitle,
                        paymentTitleContentDescription = cardTitleDescription,
                        paymentMethodIcon = cardTypeIconId,
                        paymentMethodDescription = cardTypeIconDescriptionId,
                        loyaltyMessage = paymentDepositReservationMessage,
                        loyaltyCardName = points,
                    )
                    // The spacing lives inside the Compose column, so this row does not add a
                    // separate SpaceModel_ spacer after it.
                    Spacer(modifier = Modifier.height(Spacing.spacing6))
                }
            }
        }
    }

    /**
     * Adds the banner carousel only when the banner list has entries.
     */
    private fun buildHorizontalBannersModel(horizontalBannerState: HorizontalBannerState) {
        if (horizontalBannerState.banners.isNotEmpty()) {
            // The id is derived from the banner list's hashCode, so a list whose contents change
            // hash differently and is diffed by Epoxy as a new row.
            HorizontalBannerEpoxyViewModelModel_()
                .id("horizontal_banner-${horizontalBannerState.banners.hashCode()}")
                .horizontalBannerState(horizontalBannerState)
                .horizontalBannerCallbacks(callbacks ?: HorizontalBannerCallbacks.empty)
                .addTo(this@OrderConfirmationController)
        }
    }

    /**
     * Adds a full-width alert banner with extra top and bottom padding, built only when the state
     * carries an alert text.
     */
    private fun buildNotEditableOrderAlert(orderNotEditableAlert: String) =
        addComposeEpoxyModel(id = "order-not-editable-alert") {
            SaltTheme {
                AlertBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Spacing.spacing5,
                            bottom = Spacing.spacing6,
                        ),
                    text = orderNotEditableAlert,
                    status = AlertBannerStatus.Alert,
                    icon = R.drawable.ic_alert_filled,
                )
            }
        }

    /**
     * Implementers receive both the screen actions and the horizontal banner events, which is why
     * the whole object can be handed to the banner model.
     */
    interface Callbacks : HorizontalBannerCallbacks {
        fun onNotificationsToggled(receiveNotifications: Boolean)
        fun onSavingsInfoClicked(url: String)
        fun onViewOrderDetails()
        fun onOrderRefTextEntered(orderRefText: String)
        fun onCloseRequested()
        fun onEditOrderRequested()
    }

    /**
     * Nullable: until it is set, taps are dropped silently. Most handlers read this property when
     * the click happens, not when the model is built.
     */
    var callbacks: Callbacks? = null

    /**
     * Each row is built only when its state field is non-null or its flag is true. The
     * back-to-shop button and the spacers around it are the rows that are built unconditionally.
     */
    override fun buildModels(state: CheckoutOrderConfirmationState) {
        buildTitle(resources.getString(R.string.checkout_order_confirmation_title))

        // The header row uses a generated id helper instead of an explicit id string and shows the
        // edit-order cut-out text.
        OrderConfirmationHeaderViewModel_()
            .headerId()
            .cutOutText(state.editOrderCutOut)
            .addTo(this)

        // A null alert text means the order is still editable, so no alert row is added.
        state.orderNotEditableAlert?.let { orderNotEditableAlert ->
            buildNotEditableOrderAlert(orderNotEditableAlert)
        }

        state.orderItemsUiModel?.let {
            buildOrderItemsModel(it)
        }

        // Sits between the items and the buttons, and is added even when there are no item rows.
        SpaceModel_()
            .id("margin-order-items-and-button")
            .height(0 to resources.getDimension(R.dimen.margin16))
            .addTo(this)

        // Both action buttons share this style, so they look the same whether or not the edit
        // button is shown.
        val primaryLightButtonType = SaltButtonType.PrimaryLight

        // The extra spacer goes only with the edit button, so a single back-to-shop button is not
        // preceded by a double gap.
        if (state.shouldShowEditOrder) {
            val editOrderButtonText = resources.getString(R.string.edit_order_button_text)
            SaltButtonViewModel_()
                .setId("edit-order-button")
                .setButtonType(primaryLightButtonType)
                .setText(editOrderButtonText)
                .setWidthMatchParent()
                .setOnClickListener { _ -> callbacks?.onEditOrderRequested() }
                .addTo(this)

            SpaceModel_()
                .id("space-between-buttons")
                .height(0 to resources.getDimension(R.dimen.margin16))
                .addTo(this)
        }
        // The back-to-shop button is always present. It asks the host to close the screen through
        // onCloseRequested.
        val backToShopButtonText = resources.getString(R.string.back_to_shop_button_text)
        SaltButtonViewModel_()
            .setId("back-to-shop-button")
            .setButtonType(primaryLightButtonType)
            .setText(backToShopButtonText)
            .setWidthMatchParent()
            .setOnClickListener { _ -> callbacks?.onCloseRequested() }
            .addTo(this)

        SpaceModel_()
            .id("space-below-buttons")
            .height(0 to resources.getDimension(R.dimen.margin16))
            .addTo(this)

        // The reference card is gated by its own flag rather than by whether orderReference has a
        // value.
        if (state.shouldShowOrderReference) {
            buildOrderReferenceCard(state.orderReference.value)
        }

        // The loyalty row and its spacer appear together only when loyaltyPoints is present.
        state.checkoutDetails.loyaltyPoints?.let { loyaltyMessage ->
            LoyaltyCardViewModel_()
                .id("loyalty-card")
                .loyaltyMessage(loyaltyMessage)
                .addTo(this)

            SpaceModel_()
                .id("space-below-loyalty")
                .height(0 to resources.getDimension(R.dimen.margin16))
                .addTo(this)
        }

        // The age restriction label is applied to the delivery card, so it can only appear when
        // delivery details exist.
        state.deliveryDetails?.let {
            DeliveryDetailsViewModel_()
                .idDeliveryDetails()
                .deliveryDetails(it)
                .showAgeRestrictionAlert(state.ageRestrictionLabel)
                .addTo(this)

            SpaceModel_()
                .id("space-below-delivery")
                .height(0 to resources.getDimension(R.dimen.margin16))
                .addTo(this)
        }

        state.billingAddressUI?.let {
            buildBillingAddressModel(billingAddress = it)
        }

        // Card, PayPal and invoice payments all use the same card layout with different titles and
        // icons. A card with no title shows an empty string, and any other payment type adds no
        // payment row.
        when (val payment = state.paymentMethodType) {
            is PaymentMethodType.Card -> buildPaymentMethodCardModel(
                cardTitle = payment.cardTitle.orEmpty(),
                cardTitleDescription = payment.cardTitleDescription,
                cardTypeIconId = payment.cardType.iconRes,
                cardTypeIconDescriptionId = payment.cardType.descriptionRes,
                paymentDepositReservationMessage = state.loyaltyPayment?.paymentDepositReservationMessage,
                points = state.loyaltyPayment?.points,
            )

            is PaymentMethodType.Paypal -> buildPaymentMethodCardModel(
                cardTitle = payment.paypalAccount,
                cardTitleDescription = payment.paypalAccount,
                cardTypeIconId = R.drawable.ic_logo_paypal,
                cardTypeIconDescriptionId = R.string.paypal_logo,
                paymentDepositReservationMessage = state.loyaltyPayment?.paymentDepositReservationMessage,
                points = state.loyaltyPayment?.points,
            )

            is PaymentMethodType.Invoice -> buildPaymentMethodCardModel(
                cardTitle = payment.descriptionForSummary,
                cardTitleDescription = payment.descriptionForSummary,
                cardTypeIconId = R.drawable.ic_cash,
                cardTypeIconDescriptionId = R.string.payment_cash,
                paymentDepositReservationMessage = state.loyaltyPayment?.paymentDepositReservationMessage,
                points = state.loyaltyPayment?.points,
            )

            else -> Unit
        }

        // An empty banner list is filtered in buildHorizontalBannersModel, so it adds no row.
        state.horizontalBannerState?.let {
            buildHorizontalBannersModel(it)
        }

        // itemsLeft only decides whether the summary is shown; its value is unused, and the row's
        // content comes from state.summary.
        state.itemsLeft?.let {
            buildSummaryModel(summary = state.summary)
        }
    }
}
