/*
 * Composables for a compact product card: a shared container lays out the product image, a title
 * of up to two lines and a price row, then places caller-supplied content at the end of that price
 * row. MicroProductCard fills that slot with a quantity counter that keeps its own count, while
 * AddedProduct fills it with a fixed badge showing the quantity already added.
 * createAccessibilityContent builds the default description strings that the counter resolves
 * against the current quantity and title.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.core.ui.CounterForState
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Used as both the height and the minimum width of the added-quantity badge, so a one-digit badge
 * is at least square.
 */
private val buttonSize = 40.dp
/**
 * Width given to the counter, both as its fixed width and as the minimum width of its test
 * modifier.
 */
private val cardWidth = 144.dp
/**
 * The container enforces this with requiredHeight, so the card stays at this height whatever its
 * parent allows.
 */
private val cardHeight = 108.dp

@Composable
fun MicroProductCard(
    content: MicroProductAccessibilityContent,
    title: String,
    image: String,
    price: String,
    counterState: CounterState,
    quantity: ProductQuantity,
    modifier: Modifier = Modifier,
    onQuantityChange: ((Int) -> Unit)?,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
) {
    // The counter fills the trailing slot of the price row, after the spacer.
    MicroProductContainer(title, image, price, modifier) {
        // clear state when quantity or CounterState is changed
        val counterQuantity = remember(quantity, counterState) { mutableIntStateOf(quantity.value) }

        // Fixed-size modifier used for the normal counter layout.
        val counterModifier =
            Modifier
                .width(cardWidth)
                .height(dimensionResource(R.dimen.product_card_counter_height))

        // Same minimum size, but the height can grow with its content; passed as testModifier.
        val counterModifierMinSize =
            Modifier
                .wrapContentHeight()
                .defaultMinSize(minWidth = cardWidth, minHeight = dimensionResource(R.dimen.product_card_counter_height))

        // Only the two counter states carry a number, which comes from the local count rather than
        // quantity, so taps show up at once.
        val composeCounterState =
            when (counterState) {
                CounterState.OUT_OF_STOCK -> ComposeCounterState.OutOfStock
                CounterState.TIME_RESTRICTED -> ComposeCounterState.TimeRestricted
                CounterState.MAX_QUANTITY_REACHED -> ComposeCounterState.MaxQuantityReached
                CounterState.COUNTER_WITH_MAX_QUANTITY -> ComposeCounterState.CounterMaxQuantity(counterQuantity.intValue)
                CounterState.COUNTER -> ComposeCounterState.Counter(counterQuantity.intValue)
            }

        // onQuantityChange receives a delta and reports the new total. For example, a count of 2
        // and a change of -1 stores 1 and calls back with 1. Decrease is disabled at 0, so
        // decrease taps alone cannot push the count below zero. With a null callback, both buttons
        // are disabled.
        CounterForState(
            state = composeCounterState,
            modifier = counterModifier,
            testModifier = counterModifierMinSize,
            decreaseDescription = content.decreaseContentDescription.resolve(counterQuantity.intValue, title),
            quantityDescription = content.quantityContentDescription.resolve(counterQuantity.intValue, title),
            increaseDescription = content.increaseContentDescription.resolve(counterQuantity.intValue, title),
            isDecreaseEnabled = counterQuantity.intValue > 0 && onQuantityChange != null,
            isIncreaseEnabled = onQuantityChange != null,
            onQuantityChange = { change ->
                counterQuantity.intValue = counterQuantity.intValue + change
                onQuantityChange?.invoke(counterQuantity.intValue)
            },
            onMaxQuantityClick = onMaxQuantity,
            onTimeRestrictedClick = onTimeRestricted,
        )
    }
}

@Composable
fun AddedProduct(
    title: String,
    image: String,
    price: String,
    quantity: Int,
    modifier: Modifier,
) {
    // The badge's test tag is the formatted added-quantity string, not the bare number.
    MicroProductContainer(title, image, price, modifier) {
        AddedQuantity(stringResource(id = R.string.product_card_content_desc_added_quantity, quantity), quantity)
    }
}

@Composable
private fun MicroProductContainer(
    title: String,
    image: String,
    price: String,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Merging descendants lets accessibility services treat the whole card as one node.
    CardView(modifier.requiredHeight(cardHeight).semantics(mergeDescendants = true) {}) {
        // The image and text column share one padded row, so the image's height is bounded by the
        // card height minus this padding.
        Row(modifier = Modifier.fillMaxWidth().padding(Spacing.spacing5()), horizontalArrangement = Arrangement.Start) {
            // A 1:1 aspect ratio makes the image square at the row height. The same placeholder is
            // shown while the image loads and if it fails.
            Image(
                model = image,
                modifier = Modifier.aspectRatio(1f),
                contentDescription = null,
                placeholder = painterResource(R.drawable.product_image_placeholder),
                error = painterResource(R.drawable.product_image_placeholder),
            )

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.spacing3()),
            ) {
                // Weight 1 lets the title take all the spare height, which pushes the price row to
                // the bottom of the card.
                Box(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = SaltTypography.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                // Bottom alignment keeps the price level with the bottom of a taller trailing
                // slot.
                Row(modifier = Modifier.wrapContentHeight(), verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = price,
                        modifier = Modifier.padding(end = Spacing.spacing3()),
                        style = SaltTypography.bodyLarge,
                    )

                    // The spacer absorbs the free width, so the slot content sits at the end of
                    // the row.
                    Spacer(modifier = Modifier.weight(1f))

                    content()
                }
            }
        }
    }
}

@Composable
private fun AddedQuantity(
    testTag: String,
    quantity: Int,
) {
    // The badge is at least 40 dp square and grows wider for longer numbers.
    CardView(
        modifier =
            Modifier
                .height(buttonSize)
                .widthIn(min = buttonSize)
                .semantics { this.testTag = testTag },
    ) {
        // The string is rebuilt only when quantity changes.
        val quantityTxt = remember(quantity) { quantity.toString() }

        Box(contentAlignment = Alignment.Center) {
            // clearAndSetSemantics drops the text's own semantics and leaves only a test tag that
            // equals the shown number.
            Text(
                text = quantityTxt,
                modifier =
                    Modifier
                        .padding(Spacing.spacing5())
                        .clearAndSetSemantics { this.testTag = quantityTxt },
                style = SaltTypography.overline,
            )
        }
    }
}

/**
 * Resources are passed by position, so this order must match the constructor's parameter order.
 * The two quantity entries use the WithQuantity variant and the increase and decrease entries use
 * Simple.
 */
fun createAccessibilityContent() =
    MicroProductAccessibilityContent(
        MicroProductAccessibilityContent.StringResource.Simple(R.string.product_card_content_desc_counter_increase_default),
        MicroProductAccessibilityContent.StringResource.WithQuantity(R.string.product_card_content_desc_counter_quantity_default),
        MicroProductAccessibilityContent.StringResource.Simple(R.string.product_card_content_desc_counter_decrease_default),
        MicroProductAccessibilityContent.StringResource.WithQuantity(R.string.product_card_content_desc_added_quantity),
    )
