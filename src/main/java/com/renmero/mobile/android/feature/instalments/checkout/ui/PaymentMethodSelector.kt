/*
 * Builds sample payment-method groups and renders a vertical list of payment options from them.
 * PaymentMethodSelector turns each PaymentMethodGroupUI into a PaymentOption row and marks a row
 * selected by comparing its paymentType with selectedType. Below each row it adds content by group
 * type: renderPayNowOption for PayNow, InstalmentsDetails for Installments, and an optional info
 * banner for any group. The composables keep no state of their own; selection, checkbox state and
 * URL opening come from the caller and go back through callbacks.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextSpan
import com.renmero.mobile.android.core.ui.TextWithLinks
import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerConfig
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import com.renmero.mobile.android.lib.instalments.ui.SavePaymentMethod
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentMethodGroupUI
import kotlin.Lazy
import kotlin.collections.listOf
import kotlin.lazy

/**
 * Built on first read of value; its paymentMethodsUrl is non-null, so renderPayNowOption shows a
 * learn-more link under this group.
 */
val payNowOption: Lazy<PaymentMethodGroupUI.PayNow> = lazy {
    PaymentMethodGroupUI.PayNow(
        title = R.string.checkout_screen_payment_card,
        icons = listOf(R.drawable.ic_logo_visa, R.drawable.ic_logo_mastercard),
        bannerLabel = null,
        paymentMethodsUrl = "https://www.shop.example/info/payment-methods",
    )
}

/**
 * Absent from paymentMethodGroups, so nothing in this file reads its value and it is built only if
 * other code does.
 */
val savedCardsOption: Lazy<PaymentMethodGroupUI.Other> = lazy {
    PaymentMethodGroupUI.Other(
        title = R.string.checkout_screen_saved_card,
        icons = listOf(R.drawable.ic_logo_visa, R.drawable.ic_logo_mastercard),
        paymentType = PaymentType.PAY_NOW,
        bannerLabel = null
    )
}

/**
 * Like savedCardsOption, not in paymentMethodGroups; with PAYMENTS_INSTALMENTS as paymentType it
 * shows selected only when selectedType is that value.
 */
val financingOption: Lazy<PaymentMethodGroupUI.Other> = lazy {
    PaymentMethodGroupUI.Other(
        title = R.string.checkout_screen_buy_now_pay_later_option__title,
        icons = listOf(R.drawable.img_zebra_logo),
        paymentType = PaymentType.PAYMENTS_INSTALMENTS,
        bannerLabel = null
    )
}

/**
 * An Installments group, so PaymentMethodSelector draws InstalmentsDetails under it; it passes an
 * empty icon list to PaymentOption.
 */
val installmentsOption = lazy {
    PaymentMethodGroupUI.Installments(
        title = R.string.checkout_screen_installments_option__title,
        icons = listOf(),
        financingOptions = getTestFinancingOptions(),
    )
}

/**
 * The sample plan of the installments group: one fixed plan, selected.
 */
private fun getTestFinancingOptions(): FinancingOptions {
    val plan = FinancingOption.FixedFinancingOption(
        displayName = "Pay in 3",
        retailerFinancingPlanId = "pay-in-3",
        description = "Three interest-free payments",
        linkDescription = "https://www.shop.example/info/payment-methods",
    )
    // The same plan instance is the list's only entry and the last argument, so the selected plan
    // is that entry itself; the other two arguments are null.
    return FinancingOptions(null, PaymentOptionIcon(R.drawable.img_zebra_logo), null, listOf(plan), plan)
}

/**
 * Both otherOptionOne and otherOptionTwo use CASH_ON_DELIVERY, so when selectedType is
 * CASH_ON_DELIVERY both rows are marked selected at once.
 */
val otherOptionOne = lazy {
    PaymentMethodGroupUI.Other(
        title = R.string.other_payment_method_title,
        icons = listOf(
            R.drawable.ic_logo_visa,
            R.drawable.ic_logo_amex,
            R.drawable.ic_logo_mastercard,
        ),
        bannerLabel = null,
        paymentType = PaymentType.CASH_ON_DELIVERY
    )
}

/**
 * Shares payNowOption's title but is an Other group, so it gets no content below the row beyond an
 * optional banner.
 */
val otherOptionTwo = lazy {
    PaymentMethodGroupUI.Other(
        title = R.string.checkout_screen_payment_card,
        icons = listOf(R.drawable.ic_logo_amex),
        bannerLabel = null,
        paymentType = PaymentType.CASH_ON_DELIVERY
    )
}

/**
 * Reading value here builds the four groups when this list is initialized; list order is the order
 * the rows are drawn.
 */
val paymentMethodGroups = listOf(
    payNowOption.value,
    installmentsOption.value,
    otherOptionOne.value,
    otherOptionTwo.value
)

@Composable
fun PaymentMethodSelector(
    modifier: Modifier = Modifier,
    groups: List<PaymentMethodGroupUI>,
    showSaveCards: Boolean = false,
    saveCardsChecked: Boolean = false,
    savePaymentMethodLabel: String? = null,
    onPaymentOptionClicked: (PaymentMethodGroupUI) -> Unit = {},
    onChangeFinancingOptionClicked: () -> Unit = {},
    onSaveCardsCheckboxChanged: (Boolean) -> Unit = {},
    launchUrl: (String) -> Unit = {},
    numberFormatter: NumberFormatter,
    selectedType: PaymentType
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        groups.forEach {
            // Selection is by paymentType equality, so a click only hands the whole group to
            // onPaymentOptionClicked; the row appears selected once the caller passes a matching
            // selectedType back in.
            PaymentOption(
                label = stringResource(it.title),
                icons = it.icons.map(::PaymentOptionIcon),
                selected = it.paymentType == selectedType,
                onClick = { onPaymentOptionClicked(it) },
                content = {

                    Column(verticalArrangement = Arrangement.Top) {
                        // Only PayNow and Installments get extra content; every other group type,
                        // such as Other, falls to the empty else branch.
                        when (it) {
                            is PaymentMethodGroupUI.PayNow -> renderPayNowOption(
                                it,
                                saveCardsChecked,
                                showSaveCards,
                                savePaymentMethodLabel,
                                onSaveCardsCheckboxChanged,
                                launchUrl
                            )

                            is PaymentMethodGroupUI.Installments -> {
                                Spacer(modifier = Modifier.height(Spacing.spacing5))

                                InstalmentsDetails(
                                    financingOptions = it.financingOptions,
                                    onChangeFinancingOptionClicked = onChangeFinancingOptionClicked,
                                    launchUrl = launchUrl,
                                    numberFormatter = numberFormatter,
                                )
                            }

                            else -> {}
                        }

                        // Runs for every group after its type-specific content, so the banner
                        // comes last; a null bannerLabel, as in each sample that sets one, draws
                        // nothing.
                        it.bannerLabel?.let { bannerText ->
                            Spacer(modifier = Modifier.height(Spacing.spacing5))
                            SaltAlertBanner(
                                text = bannerText,
                                type = SaltAlertBannerType.Info,
                                config = SaltAlertBannerConfig.M(showIcon = false)
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Each part is optional, so the Column stays empty when paymentMethodsUrl is null and
 * showSaveCards is false.
 */
@Composable
fun renderPayNowOption(
    option: PaymentMethodGroupUI.PayNow,
    saveCardsChecked: Boolean,
    showSaveCards: Boolean,
    savePaymentMethodLabel: String?,
    onSaveCardsCheckboxChanged: (Boolean) -> Unit,
    launchUrl: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        option.paymentMethodsUrl?.let { url ->
            Spacer(modifier = Modifier.height(Spacing.spacing5))

            TextWithLinks(
                textSpans = listOf(
                    TextSpan.Link(stringResource(id = R.string.common_button_learn_more), url),
                ),
                style = SaltTypography.subtitle,
                launchUrl = launchUrl
            )
        }

        // Off by default, since PaymentMethodSelector defaults showSaveCards to false; the
        // checkbox shows saveCardsChecked and only reports toggles, so the caller must pass the
        // new value back.
        if (showSaveCards) {
            // savePaymentMethodLabel goes in as the url parameter, and top padding gives the gap
            // that a Spacer gives before the link.
            SavePaymentMethod(
                Modifier.padding(top = Spacing.spacing5),
                saveCardsChecked,
                onSaveCardsCheckboxChanged = onSaveCardsCheckboxChanged,
                url = savePaymentMethodLabel,
                launchUrl = launchUrl
            )
        }
    }
}
