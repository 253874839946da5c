/*
 * Renders an order summary panel: an optional divider, then a padded block that stacks a price
 * row, an optional icon-and-text line, optional order deltas and a main action button, with an
 * optional badge button beside it. SummaryButton builds the panel from SummaryPriceRow,
 * SummaryIconText and OrderDeltasColumn. SummaryPriceRow wraps SummaryTitleText and, in the
 * expanded layout, adds a tappable info icon. isCompact drives the layout throughout: the compact
 * form drops the divider and info icon, collapses the deltas, and moves the price out of the title
 * into its own trailing Text. When alpha is given, the title row animates toward it and then calls
 * onAnimationEnd.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.model.OrderDeltas
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

/**
 * Every section above the button row is optional and has its own condition, and each spacer is
 * added only after a section that renders, so a null price leaves no spacing3 gap above the icon
 * text. isButtonEnabled defaults to false, so callers must pass true to make the main button
 * clickable.
 */
@Suppress("LongMethod")
@Composable
internal fun SummaryButton(
    modifier: Modifier = Modifier,
    paddingModifier: Modifier = Modifier.padding(Spacing.spacing6),
    price: SummaryWidgetTotalPrice?,
    isCompact: Boolean,
    deltas: OrderDeltas? = null,
    showIconText: Boolean = false,
    isButtonEnabled: Boolean = false,
    showDivider: Boolean = true,
    showInfoIcon: Boolean = true,
    iconText: String? = null,
    type: SaltButtonType = SaltButtonType.Primary,
    buttonText: String,
    alpha: Float? = null,
    backgroundColor: Color = Color.Transparent,
    badgeCount: Int? = null,
    onShowClick: () -> Unit,
    onButtonClick: () -> Unit,
    onBadgeClick: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // The divider needs both the expanded layout and showDivider; the compact layout never
        // shows it.
        if (!isCompact && showDivider) {
            SaltDivider()
        }
        // Background comes after paddingModifier in the chain, so the color covers only the area
        // inside that padding.
        Column(
            modifier = paddingModifier
                .background(color = backgroundColor)
                .fillMaxWidth(),
        ) {
            if (price != null) {
                SummaryPriceRow(
                    price = price,
                    isCompact = isCompact,
                    showInfoIcon = showInfoIcon,
                    alpha = alpha,
                    onShowClick = onShowClick,
                    onAnimationEnd = onAnimationEnd,
                )
                Spacer(Modifier.height(Spacing.spacing3))
            }
            // Both showIconText and a non-null iconText are needed; either one alone shows
            // nothing.
            if (showIconText && iconText != null) {
                SummaryIconText(iconText)
                Spacer(Modifier.height(Spacing.spacing3))
            }
            if (deltas != null) {
                OrderDeltasColumn(expanded = !isCompact, deltas = deltas)
            }
            // This spacing5 gap above the buttons is always added, even when none of the sections
            // above rendered.
            Spacer(Modifier.height(Spacing.spacing5))
            Row(horizontalArrangement = Arrangement.Start) {
                // weight(1f) gives the main button all the width the wrap-content badge button
                // leaves over.
                SaltButton(
                    modifier = Modifier.weight(weight = 1f),
                    text = buttonText,
                    type = type,
                    isDisabled = !isButtonEnabled,
                    onClick = onButtonClick,
                )
                // The badge button reuses the main button's type and shows the count as plain
                // text, so 3 becomes "3". It gets no isDisabled argument, so isButtonEnabled does
                // not affect it.
                if (badgeCount != null) {
                    Spacer(Modifier.width(Spacing.spacing5))
                    SaltButton(
                        modifier = Modifier.wrapContentWidth(),
                        type = type,
                        text = badgeCount.toString(),
                        onClick = onBadgeClick,
                    )
                }
            }
        }
    }
}

@Composable
internal fun SummaryPriceRow(
    price: SummaryWidgetTotalPrice,
    isCompact: Boolean,
    showInfoIcon: Boolean,
    alpha: Float?,
    onShowClick: () -> Unit,
    onAnimationEnd: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SummaryTitleText(
            modifier = Modifier.weight(weight = 1f),
            price = price,
            isCompact = isCompact,
            alpha = alpha,
            onAnimationEnd = onAnimationEnd,
        )

        // The compact layout hides the info icon even when showInfoIcon is true.
        if (showInfoIcon && !isCompact) {
            val interactionSource = remember { MutableInteractionSource() }
            // clickable comes before padding, so the touch target includes the spacing3 padding
            // around the icon. The unbounded ripple can spread past the icon's bounds.
            val infoIconModifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onShowClick,
                )
                .padding(all = Spacing.spacing3)
                .size(dimensionResource(R.dimen.iconSizeInline))

            Icon(
                modifier = infoIconModifier,
                imageVector = ImageVector.vectorResource(R.drawable.saltIconInfoOutline),
                contentDescription = stringResource(R.string.a11y_more_details_summary_acs),
            )
        }
    }
}

@Composable
internal fun SummaryTitleText(
    price: SummaryWidgetTotalPrice,
    isCompact: Boolean,
    modifier: Modifier,
    alpha: Float?,
    onAnimationEnd: () -> Unit,
) {
    // The animated value starts at 1f and drives animatedGraphicsLayer on the row below.
    val animatable = rememberAnimatable(initialValue = 1f)
    if (alpha != null) {
        // The effect is keyed on alpha, so a new alpha cancels the running animation and starts a
        // new one. onAnimationEnd is reached only after animateTo returns, so a cancelled run
        // never reports. A null alpha removes the effect entirely.
        LaunchedEffect(alpha) {
            animatable.animateTo(alpha)
            onAnimationEnd()
        }
    }

    // isSubtotal picks the "min" total label. The expanded layout adds the price after a space;
    // the compact layout leaves the price to the trailing Text.
    val stringAnnotatedPrice = buildAnnotatedString {
        if (price.isSubtotal) {
            append(stringResource(R.string.orders_total_min))
        } else {
            append(stringResource(R.string.orders_total))
        }
        if (!isCompact) {
            append(" ")
            append(price.price)
        }
    }
    // The note gets the label span style. It is kept out of stringAnnotatedPrice so the spoken
    // description can reuse that part without the note's raw text.
    val annotatedText = buildAnnotatedString {
        append(stringAnnotatedPrice)

        if (price.note != null) {
            append(" ")
            withStyle(SaltTypography.label.toSpanStyle()) {
                append(price.note)
            }
        }
    }

    // The note is spoken through its pronounced form rather than as its raw styled text.
    val priceContentDescription = buildString {
        append(stringAnnotatedPrice)
        price.note?.let {
            append(" ")
            append(it.pronunciationOrSelf())
        }
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.animatedGraphicsLayer(animatable).semantics(mergeDescendants = true) {},
    ) {
        Text(
            text = annotatedText,
            modifier = Modifier
                .weight(weight = 1f)
                .semantics(mergeDescendants = false) {
                    contentDescription = priceContentDescription
                },
            style = SaltTypography.labelMedium,
        )
        // In the compact layout the price sits at the row's end, after the weighted title has
        // taken the remaining width.
        if (isCompact) {
            Text(
                text = price.price,
                style = SaltTypography.labelMedium,
            )
        }
    }
}

@Composable
internal fun SummaryIconText(text: String) {
    // Shows the text in subtitle style with the ic_border_all drawable inline; color is passed to
    // InlineIcon as null.
    TextWithIcon(
        text = text,
        textStyle = SaltTypography.subtitle,
        icon = InlineIcon(
            res = R.drawable.ic_border_all,
            color = null,
        ),
    )
}
