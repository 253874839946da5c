/*
 * Renders the confirmation content shown after a bulk quick add, driven entirely by a
 * BulkQuickAddConfirmationViewState. The outer column animates in through an animatable that
 * starts at zero and is pushed to full once on first composition. It shows a bottom sheet title
 * with a tick icon and the close callback. Below that, a scrollable inner column lists the slot or
 * collection time, the total price with only the amount emphasised, and one ProductView per
 * product. Derived values are remembered against the view state fields they read, so they are
 * rebuilt only when those inputs change.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.AnnotatedTextWithIcon
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.productview.ProductView
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.quickadd.R

/**
 * Sample entries for previews; both share the same image and differ only in their
 * quantity-prefixed names.
 */
internal val previewProducts = listOf(
    ProductViewContent(
        productName = "2x  Coke",
        imageUrl = "https://images.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
    ),
    ProductViewContent(
        productName = "1x Diet Coke",
        imageUrl = "https://images.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
    ),
)

@Suppress("MagicNumber")
@Composable
internal fun BulkQuickAddConfirmation(
    modifier: Modifier = Modifier,
    viewState: BulkQuickAddConfirmationViewState,
    onClose: () -> Unit,
) {
    // Starts at zero so the column is first drawn in its initial animated state; the effect keyed
    // on true launches once when the composable enters and calls animateToFull, and
    // animatedGraphicsLayer reads the same animatable.
    val animatable = rememberAnimatable(initialValue = 0.0f)
    LaunchedEffect(key1 = true) {
        animateToFull(animatable)
    }

    Column(modifier = modifier.animatedGraphicsLayer(animatable).testTag("bqa_confirmation_test_tag")) {
        val titleIconTint = SaltTheme.colors.saltColor11
        // Keyed on the tint, so the title icon object is rebuilt only when the theme colour
        // changes.
        val icon = remember(titleIconTint) {
            BottomSheetTitleIcon(
                R.drawable.core_ui_ic_tick_circle,
                tint = titleIconTint,
            )
        }

        bottomSheetTitle(
            text = stringResource(R.string.feature_quickadd_bqaConfirmation_title),
            icon = icon,
            onClose = onClose,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SaltTheme.colors.background)
                .padding(Spacing.spacing6)
                .verticalScroll(rememberScrollState()),
        ) {
            val iconDeliveryMethod =
                remember(viewState.deliveryMethod) {
                    // Only CUSTOMER_COLLECTION picks the clock icon; a null or any other delivery
                    // method falls through to the slot icon.
                    if (viewState.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                        InlineIcon(R.drawable.core_ui_ic_tags_clock)
                    } else {
                        InlineIcon(R.drawable.core_ui_ic_tags_slot)
                    }
                }
            // Uses the same split as the icon, so a null method is described as a delivery slot.
            val slotContentDescription =
                if (viewState.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                    stringResource(
                        R.string.feature_quickAdd_bqaConfirmation_collectionTime,
                        viewState.slotText,
                    )
                } else {
                    stringResource(
                        R.string.feature_quickAdd_bqaConfirmation_deliverySlot,
                        viewState.slotText,
                    )
                }
            // The semantics description replaces the raw slot text for screen readers with the
            // labelled wording built above.
            TextWithIcon(
                text = viewState.slotText,
                modifier = Modifier
                    .padding(top = Spacing.spacing3)
                    .semantics { contentDescription = slotContentDescription },
                textStyle = SaltTypography.bodyLarge,
                icon = iconDeliveryMethod,
            )

            val iconPrice =
                remember {
                    InlineIcon(R.drawable.core_ui_ic_buy)
                }

            val priceStyle = SaltTypography.bodyLarge
            val priceText = viewState.priceText
            val priceTotalSubtitle =
                stringResource(
                    R.string.feature_quickAdd_bqaConfirmation_totalPrice,
                    priceText,
                )
            // Locates the amount inside the formatted subtitle; if it read "Total 12.50" with
            // priceText "12.50", start would be 6 and end 11.
            val start = remember(priceTotalSubtitle, priceText) { priceTotalSubtitle.indexOf(priceText) }
            val end = remember(priceTotalSubtitle, priceText) { start + priceText.length }
            // The span takes only the weight, family and size of bodyLarge and lays them over the
            // caption base style, so just the characters between start and end are restyled.
            val text = remember(priceTotalSubtitle, priceText, priceStyle) {
                val spanStyle =
                    SpanStyle(
                        fontWeight = priceStyle.fontWeight,
                        fontFamily = priceStyle.fontFamily,
                        fontSize = priceStyle.fontSize,
                    )
                val bolds = listOf(AnnotatedString.Range(spanStyle, start, end))

                AnnotatedString(text = priceTotalSubtitle, bolds)
            }

            AnnotatedTextWithIcon(
                text = text,
                textStyle = SaltTypography.caption,
                icon = iconPrice,
            )

            // Groups the product rows as one traversal unit for accessibility without merging
            // their descriptions.
            Column(modifier = Modifier.semantics(false) { isTraversalGroup = true }) {
                // A null product list renders no rows.
                viewState.products.orEmpty().forEach { ProductView(productViewContent = it) }
            }
        }
    }
}
