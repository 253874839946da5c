/*
 * Draws the checkout section where the user picks between paying by card and paying in
 * instalments. PaymentOptionsSectionComposable lays out a heading, two PaymentOption rows and an
 * optional reservation message. Each row is one selectable radio item whose extra content appears
 * only while it is selected. The card row carries SavePaymentMethod; the instalments row carries
 * InstalmentsDetails, which picks renderFixedFinancingDetails or renderCalculatedFinancingDetails
 * by the subtype of the selected option. None of these functions keeps state: selection and flags
 * arrive as parameters and user actions leave through callbacks, so a change shows only after the
 * caller recomposes with new values.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextSpan
import com.renmero.mobile.android.core.ui.TextWithLinks
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptions
import com.renmero.mobile.android.lib.instalments.ui.AdditionalPaymentInfo
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter
import com.renmero.mobile.android.lib.instalments.ui.SavePaymentMethod
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Shows a calculated plan as a run of texts: name, monthly amount, total, a rates-and-fee line and
 * an availability banner. It emits them straight into the caller's layout, so InstalmentsDetails'
 * Column decides their arrangement. Money goes through formatMoney, rates through formatNumber and
 * the end date through formatDate. status defaults to Alert, and InstalmentsDetails does not
 * override it.
 */
@Composable
fun renderCalculatedFinancingDetails(
    calculatedFinancingOption: FinancingOption.CalculatedFinancingOption,
    numberFormatter: NumberFormatter,
    status: AlertBannerStatus = AlertBannerStatus.Alert,
) {
    Text(
        text = calculatedFinancingOption.displayName,
        style = SaltTypography.bodyLarge,
    )

    // The formatted monthly amount fills the string resource's format argument.
    Text(
        text = stringResource(
            R.string.instalments_checkout_payment_options_financing_details_monthly_payment,
            numberFormatter.formatMoney(calculatedFinancingOption.monthlyAmount),
        ),
        modifier = Modifier.padding(top = Spacing.spacing5),
        style = SaltTypography.labelMedium,
    )

    // Label and amount are joined by one space; only the amount span is medium weight, so the
    // figure stands out from its label.
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.instalments_checkout_payment_options_financing_details_total_amount))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(numberFormatter.formatMoney(calculatedFinancingOption.totalAmount))
            }
        },
        modifier = Modifier.padding(top = Spacing.spacing3),
        style = SaltTypography.subtitle,
    )

    val commissionFeeText = stringResource(R.string.instalments_checkout_payment_options_financing_details_commission_fee)
    Text(
        text = buildAnnotatedString {
            // Each rate segment is added only when its value is non-null, converted to Double for
            // formatNumber. With both tin and tae null, the line holds just the commission fee
            // part.
            calculatedFinancingOption.tin?.let { tin ->
                append(stringResource(R.string.instalments_checkout_payment_options_financing_details_tin_percent))
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(numberFormatter.formatNumber(tin.toDouble()))
                }
            }

            // The leading space separates this segment from a preceding tin segment.
            calculatedFinancingOption.tae?.let { tae ->
                append(" ")
                append(stringResource(R.string.instalments_checkout_payment_options_financing_details_tae_percent))
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(numberFormatter.formatNumber(tae.toDouble()))
                }
            }

            // The commission fee segment is appended whatever the rates are.
            append(" ")
            append(stringResource(R.string.instalments_checkout_payment_options_financing_details_commission_fee))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(numberFormatter.formatMoney(calculatedFinancingOption.commissionFee))
            }
        },
        modifier = Modifier
            .padding(top = Spacing.spacing3)
            .semantics {
                // The content description replaces the visible text for screen readers, so it
                // carries the TIN and TAE accessibility labels (when given) before the commission
                // fee label and amount.
                contentDescription = listOfNotNull(
                    calculatedFinancingOption.tinAccessibilityText,
                    calculatedFinancingOption.taeAccessibilityText,
                    "$commissionFeeText ${numberFormatter.formatMoney(calculatedFinancingOption.commissionFee)}",
                ).joinToString(" ")
            },
        style = SaltTypography.label,
    )

    // The offer end date fills the string's format argument, and the banner spans the full width.
    AlertBanner(
        modifier = Modifier
            .padding(top = Spacing.spacing5)
            .fillMaxWidth(),
        text = stringResource(
            R.string.instalments_checkout_payment_options_financing_details_offer_availability_end,
            numberFormatter.formatDate(calculatedFinancingOption.offerAvailabilityEnd),
        ),
        status = status,
        textStyle = SaltTypography.subtitle,
    )
}

/**
 * Shows a fixed plan as its name followed by its description and one link. It needs no number
 * formatting, and link taps are forwarded unchanged to launchUrl.
 */
@Composable
fun renderFixedFinancingDetails(
    fixedFinancingOption: FinancingOption.FixedFinancingOption,
    linkDescription: String?,
    launchUrl: (String) -> Unit,
) {
    Text(
        text = fixedFinancingOption.displayName,
        style = SaltTypography.bodyLarge,
    )

    // The link span pairs the option's own linkDescription with the linkDescription parameter,
    // which InstalmentsDetails fills from FinancingOptions.infoUrl and which may be null.
    TextWithLinks(
        textSpans = listOf(
            TextSpan.Simple(fixedFinancingOption.description),
            TextSpan.Link(fixedFinancingOption.linkDescription, linkDescription),
        ),
        style = SaltTypography.subtitle,
        modifier = Modifier.padding(top = Spacing.spacing3),
        launchUrl = launchUrl,
    )
}

/**
 * Wraps the details of the chosen financing option in a SaltBox, followed by a full-width button
 * for picking another plan. Its tap goes straight to onChangeFinancingOptionClicked.
 */
@Composable
fun InstalmentsDetails(
    modifier: Modifier = Modifier,
    financingOptions: FinancingOptions,
    onChangeFinancingOptionClicked: () -> Unit,
    launchUrl: (String) -> Unit,
    numberFormatter: NumberFormatter,
) {
    SaltBox(
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // The subtype decides the layout: Fixed options show text with a link, Calculated
                // options show amounts and rates. Any other value, including null when nothing is
                // selected, renders nothing here, leaving only the button.
                when (val option = financingOptions.selected) {
                    is FinancingOption.FixedFinancingOption -> renderFixedFinancingDetails(
                        fixedFinancingOption = option,
                        linkDescription = financingOptions.infoUrl,
                        launchUrl = launchUrl,
                    )
                    is FinancingOption.CalculatedFinancingOption -> renderCalculatedFinancingDetails(
                        calculatedFinancingOption = option,
                        numberFormatter = numberFormatter,
                    )
                    else -> Unit
                }

                // The button is shown in every case and has its own content description resource,
                // so screen readers announce that instead of the visible label.
                SaltButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing5)
                        .fillMaxWidth(),
                    text = stringResource(
                        R.string.instalments_checkout_payment_options_financing_details_change_payment_plan,
                    ),
                    contentDescription = stringResource(
                        R.string.instalments_checkout_payment_options_financing_details_change_payment_plan_cd,
                    ),
                    type = SaltButtonType.PrimaryLight,
                    onClick = onChangeFinancingOptionClicked,
                )
            }
        },
    )
}

/**
 * Draws one payment brand logo as a small bordered card with rounded corners and elevation. Sizes
 * and background colour come from resources, and the border colour comes from SaltTheme.
 */
@Composable
fun PaymentIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
) {
    Card(
        modifier = modifier,
        elevation = dimensionResource(R.dimen.payment_icon_elevation),
        shape = RoundedCornerShape(dimensionResource(R.dimen.payment_icon_corner_radius)),
        border = BorderStroke(
            dimensionResource(R.dimen.payment_icon_border_width),
            SaltTheme.colors.borderSecondary,
        ),
        backgroundColor = colorResource(R.color.payment_icon_background),
    ) {
        Box(
            modifier = Modifier.padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing2),
        ) {
            // With no content description screen readers skip the logo; the row's label carries
            // the meaning.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        }
    }
}

/**
 * Renders one radio-style choice: radio, label, wrapping logos and, when selected, extra content
 * below. The whole row is one selectable element with the RadioButton role, so a tap anywhere
 * calls onClick. The opt-ins cover FlowRow and LocalMinimumInteractiveComponentEnforcement.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun PaymentOption(
    modifier: Modifier = Modifier,
    label: String,
    icons: List<PaymentOptionIcon>,
    selected: Boolean = false,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)?,
) {
    val verticalSpacing = Spacing.spacing3
    val horizontalSpacing = Spacing.spacing5

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick,
            ),
    ) {
        // The radio sits at top-left and the label to its right, centred vertically on it. The
        // logos go below the label from its start edge, and the content goes below the logos.
        val (radio, text, iconsRef, contentRef) = createRefs()

        // The radio button must not reserve the minimum touch target size; the whole row is selectable.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // A null onClick and cleared semantics keep the RadioButton from being a second click
            // target or accessibility node beside the row.
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier
                    .constrainAs(radio) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clearAndSetSemantics { },
            )
        }

        Text(
            text = label,
            style = SaltTypography.bodyLarge,
            modifier = Modifier.constrainAs(text) {
                top.linkTo(radio.top)
                bottom.linkTo(radio.bottom)
                // horizontalSpacing (spacing5) separates the label from the radio.
                start.linkTo(radio.end, horizontalSpacing)
            },
        )

        // fillToConstraints gives the FlowRow exactly the width from the label's start to the
        // parent's end. Logos wrap onto new lines once that width is used, spaced spacing3 apart
        // both ways.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            modifier = Modifier.constrainAs(iconsRef) {
                top.linkTo(text.bottom, verticalSpacing)
                start.linkTo(text.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            content = {
                icons.forEach {
                    PaymentIcon(iconRes = it.resId)
                }
            },
        )

        // Content is composed only while the row is selected and content was given; otherwise
        // contentRef stays unused and nothing takes space below the logos.
        if (selected && content != null) {
            Box(
                modifier = Modifier.constrainAs(contentRef) {
                    top.linkTo(iconsRef.bottom)
                    start.linkTo(iconsRef.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            ) {
                content()
            }
        }
    }
}

/**
 * Assembles the whole section. Each row's selection comes from comparing paymentOptions.selected
 * with its enum value, so a null selection leaves both rows unselected and both details hidden. A
 * row tap reports its value through onPaymentOptionClicked, and the row stays unselected until the
 * caller passes updated paymentOptions.
 */
@Composable
fun PaymentOptionsSectionComposable(
    modifier: Modifier = Modifier,
    paymentOptions: PaymentOptions,
    message: Basket.BufferReservationMessage?,
    onPaymentOptionClicked: (PaymentOptions.Selected) -> Unit,
    onChangeFinancingOptionClicked: () -> Unit,
    onSaveCardsCheckboxChanged: (Boolean) -> Unit,
    launchUrl: (String) -> Unit,
    showModal: () -> Unit,
    numberFormatter: NumberFormatter,
) {
    SaltBox(
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(R.string.payment_options_select_payment_methods),
                    style = SaltTypography.labelMedium,
                )

                val cardsSelected = paymentOptions.selected == PaymentOptions.Selected.Cards
                PaymentOption(
                    modifier = Modifier.padding(top = Spacing.spacing6),
                    label = stringResource(R.string.instalments_checkout_payment_options_by_card),
                    icons = paymentOptions.cardsOption.icons.map { PaymentOptionIcon(it) },
                    selected = cardsSelected,
                    onClick = { onPaymentOptionClicked(PaymentOptions.Selected.Cards) },
                    content = {
                        SavePaymentMethod(
                            checked = paymentOptions.cardsOption.savePayments,
                            url = paymentOptions.cardsOption.policyUrl,
                            onSaveCardsCheckboxChanged = onSaveCardsCheckboxChanged,
                            launchUrl = launchUrl,
                            modifier = Modifier.padding(top = Spacing.spacing5),
                        )
                    },
                )

                // Unlike the card row's list, the instalments row shows the financing option's
                // single icon.
                val financingSelected = paymentOptions.selected == PaymentOptions.Selected.Financing
                PaymentOption(
                    modifier = Modifier.padding(top = Spacing.spacing6),
                    label = stringResource(R.string.instalments_checkout_payment_options_by_installments),
                    icons = listOf(paymentOptions.financingOptions.paymentOptionIcon),
                    selected = financingSelected,
                    onClick = { onPaymentOptionClicked(PaymentOptions.Selected.Financing) },
                    content = {
                        InstalmentsDetails(
                            financingOptions = paymentOptions.financingOptions,
                            onChangeFinancingOptionClicked = onChangeFinancingOptionClicked,
                            launchUrl = launchUrl,
                            numberFormatter = numberFormatter,
                            modifier = Modifier.padding(top = Spacing.spacing5),
                        )
                    },
                )

                // The reservation message block appears only when message is non-null, using the
                // modal title as title and cardMessage as description. showModal is handed to
                // AdditionalPaymentInfo unchanged.
                message?.let {
                    AdditionalPaymentInfo(
                        title = it.modal.title,
                        description = it.cardMessage,
                        showModal = showModal,
                        modifier = Modifier.padding(top = Spacing.spacing6),
                    )
                }
            }
        },
    )
}
