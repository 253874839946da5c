/*
 * Draws an order summary footer: an optional divider, then a padded block holding the total price
 * line and a full-width action button. OrderSummaryButton passes the price and the
 * isPriceSeparated flag to PriceWithInfoIcon, which hands them on to PriceText. That flag decides
 * the layout. When false, the amount follows the total label in one string, with a tappable info
 * icon beside it. When true, the amount is a separate right-hand text and there is no icon.
 * PriceText builds a visible string with the note styled as a label, plus a plain spoken
 * description, and merges both into one accessibility node.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

@Composable
fun OrderSummaryButton(
    modifier: Modifier,
    totalPrice: SummaryWidgetTotalPrice,
    isPriceSeparated: Boolean,
    isHighlighted: Boolean,
    isLoading: Boolean = false,
    showDivider: Boolean = true,
    label: String? = null,
    type: SaltButtonType = SaltButtonType.Primary,
    buttonText: String,
    onShowClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(modifier) {
        // The divider appears only in inline-price mode; with a separated price it is left out
        // even when showDivider is true.
        if (!isPriceSeparated && showDivider) {
            SaltDivider()
        }
        Column(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.background_content_primary),
                )
                .fillMaxWidth()
                .padding(Spacing.spacing6()),
        ) {
            // onShowClick is reached only through the info icon, which is drawn only when
            // isPriceSeparated is false, so in separated mode that callback never fires.
            PriceWithInfoIcon(totalPrice, isPriceSeparated, onShowClick)
            // The spacing6 gap between price and button matches the block's own spacing6 padding.
            Spacer(modifier = Modifier.height(Spacing.spacing6()))
            SaltButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                type = type,
                isLoading = isLoading,
                onClick = onButtonClick,
            )
        }
    }
}

@Composable
fun PriceWithInfoIcon(price: SummaryWidgetTotalPrice, isPriceSeparated: Boolean, onInfoClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text whatever width the icon leaves, which keeps the icon pinned to
        // the row's end.
        PriceText(
            price = price,
            isPriceSeparated = isPriceSeparated,
            modifier = Modifier.weight(1f),
        )

        if (!isPriceSeparated) {
            // remember keeps the same interaction source across recompositions, so the ripple
            // state is not lost on redraw.
            val interactionSource = remember { MutableInteractionSource() }

            // Modifier order matters here. Because clickable comes before padding, the touch
            // target covers the item_small icon plus spacing3 on every side. The unbounded ripple
            // can spread past the small icon.
            val infoIconModifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onInfoClick,
                )
                .padding(Spacing.spacing3())
                .size(dimensionResource(id = R.dimen.item_small))

            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.salt_ic_status_circled_info_16),
                contentDescription = stringResource(id = R.string.content_description_price_info),
                modifier = infoIconModifier,
            )
        }
    }
}

@Composable
fun PriceText(price: SummaryWidgetTotalPrice, isPriceSeparated: Boolean, modifier: Modifier) {
    val text = buildAnnotatedString {
        // isSubtotal picks the basket label over the order-total label.
        if (price.isSubtotal) {
            append(stringResource(id = R.string.basket_total_price))
        } else {
            append(stringResource(id = R.string.order_total_price))
        }
        // In inline mode, a label such as "Total" with price "€12.00" becomes "Total €12.00". In
        // separated mode only "Total" is kept here, and the price goes to the second Text.
        if (!isPriceSeparated) {
            append(" ")
            append(price.price)
        }
    }
    // A non-null note is added after a space in label style, while the rest takes the Text's
    // labelMedium style.
    val annotatedBase = buildAnnotatedString {
        append(text)
        if (price.note != null) {
            append(" ")
            withStyle(SaltTypography.label.toSpanStyle()) {
                append(price.note)
            }
        }
    }
    // The spoken description repeats the text but reads the note in its pronounced form, so it
    // carries no span styling.
    val contentDescription = buildString {
        append(text)
        if (price.note != null) {
            append(" ")
            append(price.note.pronunciationOrSelf())
        }
    }
    // mergeDescendants makes the row a single accessibility node, so the label and a separated
    // price are announced together. isTraversalGroup keeps them together in traversal order.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            isTraversalGroup = true
        },
    ) {
        // The custom contentDescription replaces the styled text for screen readers, so the note
        // is read in its pronounced form.
        Text(
            text = annotatedBase,
            modifier = Modifier.weight(1f).semantics(
                properties = {
                    this.contentDescription = contentDescription
                },
            ),
            style = SaltTypography.labelMedium,
        )
        // Only separated mode gives the price its own Text, placed after the weighted label so it
        // sits at the row's end.
        if (isPriceSeparated) {
            Text(text = price.price, style = SaltTypography.labelMedium)
        }
    }
}
