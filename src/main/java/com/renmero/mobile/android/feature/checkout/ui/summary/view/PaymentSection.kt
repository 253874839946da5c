/*
 * Renders the payment part of the checkout summary from a single PaymentState, with no state of
 * its own, and sends every user action out through callbacks that default to no-ops. There are two
 * modes. When the state has payment options, the whole section is handed to PaymentOptionsSection.
 * Otherwise a column is built from a description, an optional save toggle, a grouped method
 * selector, info cards, loyalty redeem controls and, while the wallet is not available, warnings,
 * the saved and unsaved methods and an add button. Private helpers give every alert banner the
 * same padding and test tag, and the preview region returns modified copies of a state.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.common.domain.model.PaymentMethods
import com.renmero.mobile.android.common.domain.model.WalletInfo
import com.renmero.mobile.android.common.domain.model.emptyPaymentMethods
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.feature.checkout.summary.ui.SavePaymentMethodSection
import com.renmero.mobile.android.feature.checkout.ui.AppliedButton
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentState
import com.renmero.mobile.android.feature.instalments.checkout.ui.PaymentOptionsSectionViewImpl
import com.renmero.mobile.android.feature.instalments.checkout.ui.SavedPaymentMethodsView
import com.renmero.mobile.android.feature.instalments.checkout.ui.UnsavedPaymentMethodView
import com.renmero.mobile.android.feature.instalments.checkout.ui.paymentMethodGroups
import com.renmero.mobile.android.feature.instalments.checkout.ui.PaymentMethodSelector
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType
import com.renmero.mobile.android.lib.instalments.ui.AdditionalPaymentInfo
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentGroupsUI
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Baseline loyalty value: show is false, so the whole loyalty block below stays hidden.
 */
private val defaultLoyaltyPayment = Basket.LoyaltyPayment(message = null, removing = false, show = false)

/**
 * Baseline wallet: not external, empty payment methods, no groups and no options, so nothing in
 * the wallet-driven branches of PaymentSection is filled in.
 */
private val defaultWalletInfo = WalletInfo(
    isExternalWallet = false,
    paymentMethods = emptyPaymentMethods,
    isNonSavePaymentMethodAvailable = false,
    savePaymentMethod = false,
    paymentGroupsUI = null,
    paymentOptions = null,
    paymentPolicyUrl = null,
)

/**
 * Baseline state with every optional message null and the defaults above; each preview builder
 * below returns a changed copy of whatever state it is called on.
 */
private val defaultState = PaymentState(
    isNonSavedPaymentCardEnabled = false,
    bufferReservationMessage = null,
    totalMayChange = null,
    loyaltyPayment = defaultLoyaltyPayment,
    walletInfo = defaultWalletInfo,
)

/**
 * Each callback receives the value the UI acted on (an id, a PaymentType, a message object, a new
 * PaymentOptions). The caller must feed an updated state back in for a selection or toggle to show
 * on screen.
 */
@Composable
fun PaymentSection(
    state: PaymentState,
    numberFormatter: NumberFormatter,
    onSavedMethodSelected: (PaymentMethodReference?) -> Unit = { },
    onUnsavedMethodClick: () -> Unit = { },
    onAddPaymentMethod: () -> Unit = { },
    onBannerAction: (Basket.BufferReservationMessage) -> Unit = { },
    onTotalMayChangeClick: (Basket.TotalMayChange) -> Unit = { },
    onSavePaymentChanged: (Boolean) -> Unit = { },
    onPaymentOptionSelected: (PaymentType) -> Unit = { },
    onRedeemButtonClick: () -> Unit = { },
    onRedeemClick: () -> Unit = { },
    onSavedMethodRemoved: (PaymentMethod.Saved) -> Unit = { },
    onPaymentOptionsChanged: (PaymentOptions) -> Unit = { },
    onPaymentRetry: () -> Unit = { },
    onOptionsSelected: (PaymentOptions) -> Unit = { },
    onGroupChanged: (PaymentType) -> Unit = { },
    onOpenUrl: (String) -> Unit = { },
) {
    BaseBox {
        Column(verticalArrangement = Arrangement.Top) {
            val paymentOptions = state.paymentOptions
            // A non-null paymentOptions replaces the entire fallback layout in the else branch,
            // including the description, wallet, loyalty and info cards.
            if (paymentOptions != null) {
                PaymentOptionsSectionViewImpl().PaymentOptionsSection(
                    paymentOptions = paymentOptions,
                    message = state.bufferReservationMessage,
                    onPaymentOptionClicked = { onPaymentOptionsChanged(paymentOptions.copy(selected = it)) },
                    onChangeFinancingOptionClicked = { onOptionsSelected(paymentOptions) },
                    onSaveCardsCheckboxChanged = onSavePaymentChanged,
                    launchUrl = onOpenUrl,
                    showModal = { state.bufferReservationMessage?.let(onBannerAction) },
                    numberFormatter = numberFormatter,
                )
            } else {
                // This description is shown only in the fallback layout, never together with
                // PaymentOptionsSection.
                Text(
                    text = stringResource(R.string.checkout_summary_payment_description),
                    modifier = Modifier.fillMaxWidth().padding(all = Spacing.spacing6),
                    style = SaltTypography.labelMedium
                )

                val wallet = state.walletInfo
                val loyaltyPayment = state.loyaltyPayment

                // The save toggle's link taps are routed to onOpenUrl through onValueChange, and
                // its check state is read from the wallet and not kept locally.
                if (state.isWalletOptional) {
                    SavePaymentMethodSection(
                        modifier = Modifier.padding(horizontal = Spacing.spacing6),
                        isChecked = wallet.savePaymentMethod,
                        value = state.walletDescription,
                        onCheckedChange = onSavePaymentChanged,
                        onValueChange = onOpenUrl,
                        testTag = "save_payment_method_control_section_layout"
                    )
                }
                // The selector and the spacer after it appear only when the wallet carries group
                // data, so no gap is left when there is none. A group tap reports only its
                // paymentType.
                wallet.paymentGroupsUI?.let { payment ->
                    PaymentMethodSelector(
                        modifier = Modifier.padding(horizontal = Spacing.spacing6),
                        groups = payment.groups,
                        showSaveCards = state.isWalletSelectable,
                        saveCardsChecked = wallet.savePaymentMethod,
                        savePaymentMethodLabel = state.walletDescription,
                        onPaymentOptionClicked = { onGroupChanged(it.paymentType) },
                        onChangeFinancingOptionClicked = onPaymentRetry,
                        onSaveCardsCheckboxChanged = onSavePaymentChanged,
                        launchUrl = onOpenUrl,
                        numberFormatter = numberFormatter,
                        selectedType = payment.selectedType,
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing6))
                }

                // Copying these into locals lets the null checks below smart-cast, and lets the
                // click lambdas capture the non-null values.
                val isWalletAvailable = state.isWalletAvailable
                val bufferReservationMessage = state.bufferReservationMessage
                val totalMayChange = state.totalMayChange

                if (bufferReservationMessage != null) {
                    // The card's title comes from the message's modal, and a tap hands the whole
                    // message object to onBannerAction.
                    AdditionalPaymentInfo(
                        modifier = Modifier.padding(horizontal = Spacing.spacing6)
                            .testTag("buffer_reservation_message_layout"),
                        title = bufferReservationMessage.modal.title,
                        description = bufferReservationMessage.cardMessage,
                        showModal = { onBannerAction(bufferReservationMessage) },
                    )
                }

                if (totalMayChange != null) {
                    // This card has no title even though the TotalMayChange value carries a modal.
                    // Only its cardMessage is shown, and a tap forwards the object.
                    AdditionalPaymentInfo(
                        modifier = Modifier.padding(horizontal = Spacing.spacing6)
                            .testTag("total_may_change_layout"),
                        title = null,
                        description = totalMayChange.cardMessage,
                        showModal = { onTotalMayChangeClick(totalMayChange) },
                    )
                }

                // Everything loyalty-related, the info banner included, is drawn only when show is
                // true.
                if (loyaltyPayment.show) {
                    // The loyalty banner text lives on the buffer reservation message, so it needs
                    // that message too. A null message, a null text or "" all skip the banner.
                    val loyaltyPaymentBannerText = bufferReservationMessage?.loyaltyPaymentDepositReservationCard
                    if (loyaltyPaymentBannerText != null && loyaltyPaymentBannerText.isNotEmpty()) {
                        showAlertBanner(
                            tag = "loyalty-payment-reservation-message-banner",
                            message = loyaltyPaymentBannerText,
                            alertType = SaltAlertBannerType.Info
                        )
                    }

                    val loyaltyPaymentMessage = loyaltyPayment.message
                    // A present message means a payment is already applied. The button shows that
                    // message, spins while removing is true, and a tap calls onRedeemClick.
                    // Without a message, the plain redeem button calls onRedeemButtonClick
                    // instead.
                    if (loyaltyPaymentMessage != null) {
                        AppliedButton(
                            modifier = Modifier.padding(horizontal = Spacing.spacing6),
                            text = loyaltyPaymentMessage,
                            onClick = onRedeemClick,
                            loading = loyaltyPayment.removing
                        )
                    } else {
                        SaltButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.spacing6)
                                .testTag("redeem-payment-button"),
                            text = stringResource(R.string.checkout_summary_redeem_payment),
                            type = SaltButtonType.PrimaryLight,
                            iconRes = R.drawable.icon_check_1,
                            onClick = onRedeemButtonClick
                        )
                    }

                    Spacer(modifier = Modifier.height(Spacing.spacing6))
                }

                // The saved-method block appears only while the wallet is not available, and it
                // ends with the add button in every such case.
                if (!isWalletAvailable) {
                    // The three warnings are checked independently, so more than one can stack in
                    // this fixed order. Only the first takes its text from the state.
                    if (state.isPaymentMethodsEmpty) {
                        showWarningBanner("alert-no-saved", state.stringResId)
                    }

                    if (state.hasOnlyFlaggedSavedMethods) {
                        showWarningBanner("alert-no-selected", R.string.unavailable_payment_method_description)
                    }

                    if (state.isDefaultSavedCardFlagged) {
                        showWarningBanner("alert-expired", R.string.warning_modal_body_expired)
                    }

                    SavedPaymentMethodsView(
                        state.paymentMethods.savedPaymentMethods.filterIsInstance<PaymentMethod.Saved>(),
                        state.paymentMethods.selectedPaymentMethod,
                        { onSavedMethodSelected(it.id) },
                        onSavedMethodRemoved
                    )

                    val unsaved = state.paymentMethods.unsavedPaymentMethod
                    // The unsaved row needs both the state's permission flag and an unsaved method
                    // to be present.
                    if (state.canShowSavedCards && unsaved != null) {
                        UnsavedPaymentMethodView(
                            paymentMethod = unsaved,
                            method = state.paymentMethods.selectedPaymentMethod,
                            onPaymentMethodSelected = onUnsavedMethodClick
                        )
                    }

                    SaltButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing6)
                            .testTag("add-payment-method-button"),
                        text = stringResource(R.string.buffer_reservation_message_add_new_payment_method),
                        type = SaltButtonType.PrimaryLight,
                        onClick = onAddPaymentMethod
                    )

                    Spacer(modifier = Modifier.height(Spacing.spacing6))
                }

            }
        }
    }
}

/**
 * Resolves a string resource and delegates to showAlertBanner. Every call in this file keeps the
 * Warning type default.
 */
@Composable
private fun showWarningBanner(
    tag: String,
    @StringRes message: Int,
    alertType: SaltAlertBannerType = SaltAlertBannerType.Warning,
) {
    showAlertBanner(
        tag = tag,
        message = stringResource(message),
        alertType = alertType,
    )
}

/**
 * Shared banner wrapper. It has horizontal and bottom padding but no top padding, so banners
 * stacked in sequence are spaced by their bottom padding. The caller's tag becomes the test tag.
 */
@Composable
private fun showAlertBanner(
    tag: String,
    message: String,
    alertType: SaltAlertBannerType,
) {
    SaltAlertBanner(
        modifier = Modifier.padding(start = Spacing.spacing6, end = Spacing.spacing6, bottom = Spacing.spacing6)
            .testTag(tag),
        text = message,
        type = alertType,
        config = SaltAlertBannerConfig.defaultConfig,
    )
}

// region PreviewData
private fun PaymentState.withSavePaymentDisabled(): PaymentState =
    copy(
        walletInfo = walletInfo.copy(
            isExternalWallet = true,
        ),
    )

/**
 * Sets a buffer message whose loyalty text is non-empty, so the loyalty banner shows whenever
 * loyaltyPayment.show is also true.
 */
private fun PaymentState.withBufferReservationMessage(): PaymentState =
    copy(
        bufferReservationMessage = Basket.BufferReservationMessage(
            modal = Basket.Modal("5% payment deposit", "Para garantizar tu seguridad y en cumplimiento de la Directiva de Pagos Europea (PSD2), la autorización provisional de pago que se solicitará a tu banco se verá incrementada en un 25% sobre el importe de tus artículos de peso variable. Dicha cantidad cubre la posible variación en los importes de estos artículos que contiene tu pedido.\nUna vez que recibas tu pedido, procederemos a su cobro por el importe exacto de la compra."),
            cardMessage = "We need to authorise your payment with a 5% deposit to comply with payment regulations. We'll take payment once your order is delivered",
            loyaltyPaymentDepositReservationCard = "Loyalty payment reservation message",
            showModalOnSummary = false,
        )
    )

/**
 * Adds two saved Visa entries with the same id that differ only in isDefault. The selection is a
 * separate instance built by createSavedVisaPayment, and there is no unsaved method.
 */
private fun PaymentState.withSavedPaymentMethods(): PaymentState {
    val savedPaymentMethods = listOf(
        createSavedVisaPayment(),
        createSelectedVisaPayment(),
    )

    return copy(
        walletInfo = walletInfo.copy(
            paymentMethods = PaymentMethods(
                savedPaymentMethods = savedPaymentMethods,
                unsavedPaymentMethod = null,
                selectedPaymentMethod = createSavedVisaPayment(),
            )
        )
    )
}

/**
 * Turns on both non-saved flags: the state-level one and the wallet-level availability.
 */
private fun PaymentState.withPaymentUnavailable(): PaymentState =
    copy(
        isNonSavedPaymentCardEnabled = true,
        walletInfo = walletInfo.copy(
            isNonSavePaymentMethodAvailable = true
        )
    )

/**
 * Wraps the shared paymentMethodGroups with the given type as the selection, which makes the
 * selector branch in PaymentSection render.
 */
private fun PaymentState.withPaymentGroup(type: PaymentType): PaymentState {
    val paymentGroupsUI = PaymentGroupsUI(
        paymentMethodGroups,
        type
    )

    return copy(
        walletInfo = walletInfo.copy(paymentGroupsUI = paymentGroupsUI)
    )
}

/**
 * The modal text here is not shown by PaymentSection, which only displays cardMessage for this
 * value.
 */
private fun PaymentState.withTotalMayChange(): PaymentState =
    copy(
        totalMayChange = Basket.TotalMayChange(
            modal = Basket.Modal(
                "Order total changes", "Your order total can be affected by substitutions or catch weight items. This can sometimes result in an additional charge which will be applied on delivery. In some cases, there may be a reduction in cost and we will automatically refund your payment method with the difference."
            ),
            cardMessage = "Your order total may change due to any product substitutions"
        )
    )

/**
 * Sets only the unsaved method and keeps the current saved list and selection.
 */
private fun PaymentState.withUnsavedPaymentMethod(): PaymentState =
    copy(
        walletInfo = walletInfo.copy(
            paymentMethods = paymentMethods.copy(
                unsavedPaymentMethod = PaymentMethod.Unsaved
            )
        )
    )

/**
 * Non-default, unflagged Visa entry used both in the list and as the selection.
 */
private fun createSavedVisaPayment(): PaymentMethod.Saved = PaymentMethod.Saved(
    id = PaymentMethodReference("payment-id-visa"),
    name = "**** 0001 (01/25)",
    type = PaymentMethod.Type.VISA,
    isDefault = false,
    flagged = false,
    fundingInstrumentId = "funding-instrument-id-visa"
)

/**
 * Same fields as createSavedVisaPayment except isDefault = true.
 */
private fun createSelectedVisaPayment(): PaymentMethod.Saved = PaymentMethod.Saved(
    id = PaymentMethodReference("payment-id-visa"),
    name = "**** 0001 (01/25)",
    type = PaymentMethod.Type.VISA,
    isDefault = true,
    flagged = false,
    fundingInstrumentId = "funding-instrument-id-visa"
)
// endregion
