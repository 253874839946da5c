/*
 * Renders the quick-add confirmation sheet from a ConfirmationViewState. The whole column animates
 * in from 0f. Its header has a success icon and routes the close action to onClose. The body shows
 * the slot line, the basket total and the product card. The slot's icon and spoken description
 * both depend on whether the delivery method is customer collection, and the total price inside
 * the basket sentence gets a larger span.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.AnnotatedTextWithIcon
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.productview.ProductView
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.quickadd.R

@Composable
internal fun QuickAddConfirmation(
    viewState: ConfirmationViewState,
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // The animation value starts at 0f and is read by animatedGraphicsLayer. The LaunchedEffect is
    // keyed on a constant, so animateToFull runs once when the composable enters composition, not
    // on every recomposition.
    val animationState = rememberAnimatable(0f)
    LaunchedEffect(true) {
        animateToFull(animationState)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        modifier =
            modifier
                .animatedGraphicsLayer(animationState)
                .testTag("confirmation_test_tag"),
    ) {
        val iconColor = SaltTheme.colors.saltColor11
        // The icon is keyed on iconColor, so it is rebuilt only when the theme colour changes, not
        // on each recomposition.
        val titleIcon =
            remember(iconColor) {
                BottomSheetTitleIcon(
                    R.drawable.success,
                    tint = iconColor,
                )
            }
        // onClose is handed only to the title, so closing is the sheet's only user action.
        bottomSheetTitle(
            text = stringResource(id = R.string.quick_add_confirm_top_title),
            icon = titleIcon,
            onClose = onClose,
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(SaltTheme.colors.background)
                    .padding(Spacing.spacing6),
            verticalArrangement = Arrangement.Top,
        ) {
            // Only CUSTOMER_COLLECTION selects the collection icon. Every other delivery method
            // falls back to the delivery icon.
            val deliveryIcon =
                remember(viewState.deliveryMethod) {
                    if (viewState.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                        InlineIcon(R.drawable.icon_cfc_filled)
                    } else {
                        InlineIcon(R.drawable.delivery)
                    }
                }
            // This uses the same branch as the icon, so the spoken description and the icon always
            // agree. slotText is inserted into whichever string resource is chosen.
            val slotContentDescription =
                if (viewState.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                    stringResource(id = R.string.cfc_slot_confirmation, viewState.slotText)
                } else {
                    stringResource(id = R.string.delivery_slot_confirmation, viewState.slotText)
                }
            // The semantics contentDescription replaces the plain slotText for accessibility
            // services.
            TextWithIcon(
                text = viewState.slotText,
                modifier = Modifier.semantics { contentDescription = slotContentDescription },
                textStyle = SaltTypography.bodyLarge,
                icon = deliveryIcon,
            )
            val icon = remember { InlineIcon(R.drawable.basket) }
            // Only fontSize, fontWeight and fontFamily are taken from this style into the span.
            // Colour and other attributes come from the caption base style set on the text.
            val highlightStyle = SaltTypography.bodyLarge
            val basketText =
                stringResource(
                    id = R.string.basket_total_confirmation,
                    viewState.totalPrice,
                )
            // The total price inside the basket text is drawn with the body style's font
            val highlightStart =
                remember(basketText, viewState.totalPrice) {
                    // indexOf returns the first occurrence of the price in the formatted sentence.
                    // For example, "Basket total: £12.50" with totalPrice "£12.50" gives 14.
                    basketText.indexOf(viewState.totalPrice)
                }
            val highlightEnd =
                remember(basketText, viewState.totalPrice) {
                    // The end is exclusive, so the example gives 6 + 14 = 20, which covers exactly
                    // "£12.50".
                    viewState.totalPrice.length + highlightStart
                }
            // The keys cover every input used, so the span is rebuilt whenever the text, the price
            // or the style changes.
            val annotatedText =
                remember(basketText, viewState.totalPrice, highlightStyle) {
                    AnnotatedString(
                        basketText,
                        listOf(
                            AnnotatedString.Range(
                                SpanStyle(
                                    fontSize = highlightStyle.fontSize,
                                    fontWeight = highlightStyle.fontWeight,
                                    fontFamily = highlightStyle.fontFamily,
                                ),
                                highlightStart,
                                highlightEnd,
                            ),
                        ),
                    )
                }
            // The sentence is drawn in caption style, with the price range lifted to the body
            // style by the span above.
            AnnotatedTextWithIcon(
                text = annotatedText,
                textStyle = SaltTypography.caption,
                icon = icon,
            )
            // The product card comes last and is tagged separately, so tests can find it apart
            // from the whole sheet.
            ProductView(
                productViewContent = viewState.productViewContent,
                modifier = Modifier.testTag("confirmation_product_card_tag"),
            )
        }
    }
}
