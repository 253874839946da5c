/*
 * Draws one product card: a column with optional missing-item and substitute banners above a
 * clickable, elevated card whose row holds a fixed-width left side, an optional fade edge and a
 * right side with the controls. The right side's measured height plus its vertical padding is
 * written into a shared state, and that state sets the height of the left side and the fade edge,
 * so they follow the right side after each layout change. When the impression modifier reports the
 * card as seen, product info built from the product, list, tag, walk info and content key goes to
 * the product callbacks. Taps on the card and its controls go to the product, quick-add or
 * regulars callbacks; any of these may be null, and then the tap does nothing.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.ui.RegularCallbacks
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getCardPaddingValues
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getPaddingDimension
import com.renmero.mobile.android.lib.product.ui.composables.helpers.rememberImpressionState
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.UUID
import tv.abema.compose.impression.impression

/**
 * The index is used three ways: in the impression key, as the click position and inside the
 * analytics data. The uuid only adds to the impression key; with index 3 and a null uuid the
 * template gives "product_card_item_key-3null".
 */
@Composable
fun ComposableProductCard(
    modifier: Modifier = Modifier,
    uiModel: ProductUIModel,
    productId: ProductId? = null,
    index: Int,
    callbacks: ProductCallbacks? = null,
    quickAddCallbacks: QuickAddCallbacks? = null,
    regularCallbacks: RegularCallbacks? = null,
    list: AnalyticsProductList? = null,
    highlighted: Boolean = false,
    tag: String? = null,
    info: CheckoutWalkInfo? = null,
    contentKey: String? = null,
    showOutline: Boolean = false,
    uuid: UUID? = null,
    onSizeChange: ((Int) -> Unit)? = null,
) {
    // The mapper object is handed to the impression tracking, which turns the product into the
    // analytics item.
    val mapper = ProductItemEventMapper
    // The same list and index pair is passed to every card, quick-add and regulars callback below,
    // so they all report the same position.
    val analyticsData = AnalyticsProductListData(list, index)
    // Its value is passed as the thresholds of the impression modifier, which decide when the card
    // counts as seen.
    val impressionThresholds = rememberImpressionState()

    // Initial height depends on the controls container style.
    val quickAddButtonWidth = when (uiModel.buttonsUIModel.styleConfig.ordinal) {
        0 -> dimensionResource(id = 2131165353)
        1 -> dimensionResource(id = 2131166349)
        else -> throw NoWhenBranchMatchedException()
    }
    // Inner padding of the card frame, taken from the card container; the left and right
    // containers get their own paddings further down.
    val cardPaddingValues = uiModel.cardContainer?.paddings.getCardPaddingValues()
    // The style-based width is only the first value: remember has no keys, so a later style change
    // does not reset it, and the right side's size callback overwrites it after the first measure.
    val quickAddWidthState = remember { mutableStateOf(quickAddButtonWidth) }
    // A highlighted card drops its outer spacing to zero so it can sit flush.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(if (highlighted) 0.dp else Spacing.spacing3())
            .impression(
                "product_card_item_key-$index$uuid",
                impressionThresholds.value,
            ) {
                // Runs from the impression modifier, not from composition, so tracking happens
                // once per impression under the remembered thresholds rather than on every
                // recomposition.
                trackProductCardImpression(
                    eventsMapper = mapper,
                    product = uiModel,
                    list = list,
                    experimentId = tag,
                    index = index,
                    info = info,
                    contentKey = contentKey,
                    callbacks = callbacks,
                )
            },
    ) {
        with(uiModel.bannersUIModel) {
            // The banner and the spacer after it appear only when the flag is set and the text is
            // non-null; a flag with null text shows nothing.
            if (showMissingBanner && missingBannerText != null) {
                AlertBanner(
                    text = missingBannerText,
                    modifier = Modifier.fillMaxWidth(),
                    status = AlertBannerStatus.Error,
                )
                Spacer(Modifier.height(Spacing.spacing3()))
            }

            if (substituteStatus != null) {
                // Shown independently of the missing banner, so both can appear stacked.
                SubstituteStatusBanner(substituteStatus = substituteStatus)
            }
        }
        // Shadow defaults to on when there is no card container; a border is drawn only when both
        // its width and its color are present.
        ProductCardFrame(
            modifier = Modifier
                .fillMaxWidth()
                .focusable()
                .semantics { contentDescription = uiModel.contentDescription },
            enabled = uiModel.cardContainer?.shadow ?: true,
            borderWidth = uiModel.cardContainer?.border?.px?.run { dp },
            borderColorRes = uiModel.cardContainer?.border?.color,
            onClick = { callbacks?.onProductPositionClicked(index, uiModel.product, analyticsData) },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(cardPaddingValues),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // Computed from paddings and image size, so it stays fixed while the height
                    // follows the right side.
                    val leftSideWidth = calculateLeftSideWidth(uiModel)
                    // Height comes from the shared state: first the style-based dimension, then
                    // the right side's measured height.
                    ProductCardLeftSide(
                        Modifier
                            .width(leftSideWidth)
                            .height(quickAddWidthState.value)
                            .padding(uiModel.cardContainerLeft?.paddings.getCardPaddingValues()),
                        uiModel,
                        callbacks,
                        analyticsData,
                    )
                    if (uiModel.showDivider) {
                        // Uses the same state height as the left side so the gradient spans the
                        // whole row.
                        FadeEdge(quickAddWidthState.value)
                    }
                    // Needed to turn the pixel height from onSizeChanged into dp.
                    val density = LocalDensity.current
                    val rightPaddingValues = uiModel.cardContainerRight?.paddings.getCardPaddingValues()
                    // Products already in the basket get a highlighted background unless the container disables it.
                    val rightBackground = if (uiModel.product.basketInfo.itemQuantity != 0 &&
                        (uiModel.cardContainerRight?.inBasketBackground ?: true)
                    ) {
                        // Example: quantity 2 with no right container gives this color; quantity
                        // 0, or a container whose inBasketBackground is false, gives the other
                        // one.
                        colorResource(id = 2131099732)
                    } else {
                        colorResource(id = 2131100663)
                    }
                    // Keyed on density, padding and the outer callback so the size lambda is
                    // rebuilt only when one of them changes. Example: a 300 px right side at
                    // density 2 is 150 dp; with 8 dp top and bottom padding the state becomes 166
                    // dp.
                    val onRightSideSizeChanged: (IntSize) -> Unit = remember(density, rightPaddingValues, onSizeChange) {
                        { size: IntSize ->
                            val height = with(density) { size.height.toDp() } +
                                rightPaddingValues.calculateTopPadding() +
                                rightPaddingValues.calculateBottomPadding()
                            // Writing the state recomposes the left side and fade edge; it happens
                            // only when the measured size changes.
                            quickAddWidthState.value = height
                            // Unlike the state, the outer callback gets the raw pixel height
                            // without the padding.
                            onSizeChange?.invoke(size.height)
                        }
                    }
                    // The show, hide, no-alternatives and remove-only actions all call
                    // onAlternativesRequested. A promotion tap is dropped when the model has no
                    // item promotion, and the list name falls back to an empty string. The regular
                    // quantity text is parsed as an integer: "3" sends 3, while "" or "abc" sends
                    // 0.
                    ProductCardRightSide(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(rightBackground)
                            .padding(rightPaddingValues)
                            .onSizeChanged(onRightSideSizeChanged),
                        uiModel,
                        showAlternativesClick = { callbacks?.onAlternativesRequested() },
                        hideAlternativesClick = { callbacks?.onAlternativesRequested() },
                        noAlternativesClick = { callbacks?.onAlternativesRequested() },
                        quickAddClick = { quickAddCallbacks?.quickAdd(uiModel.product, analyticsData) },
                        // The counter reports the basket quantity before the tap; one unit is
                        // added or removed.
                        addButtonClick = { quantity -> callbacks?.onQuantityChanged(uiModel.product, quantity + 1) },
                        removeButtonClick = { quantity -> callbacks?.onQuantityChanged(uiModel.product, quantity - 1) },
                        promotionClick = { model ->
                            model.promotionUIModel.itemPromotion?.let { promotion ->
                                callbacks?.onPromotionClicked(
                                    model.product,
                                    promotion.promotionId,
                                    index,
                                    list?.listName.orEmpty(),
                                    promotion.retailerPromotionId,
                                )
                            }
                        },
                        // ProductCallbacks has no member for a tap on the max-quantity state.
                        onMaxQuantity = {},
                        // The time-restriction text is shown through the link callback.
                        onTimeRestricted = { counter ->
                            counter.timeRestrictedToastText?.let { callbacks?.onLinkClicked(it) }
                        },
                        onAlternativesRemoveOnly = { callbacks?.onAlternativesRequested() },
                        addToRegularsButtonClick = { regularCallbacks?.onProductAddClick(uiModel.product, analyticsData) },
                        // The regulars callbacks take the new quantity in the position argument.
                        onRegularQuantityChange = { value ->
                            regularCallbacks?.onProductPositionClick(value.text.toIntOrNull() ?: 0, uiModel.product, analyticsData)
                        },
                        onRegularFrequencyClicked = { regularCallbacks?.onProductClick(uiModel.product, analyticsData) },
                    )
                }
            }
        }
    }
}

// Horizontal paddings of the left container and the image plus the image width.
@Composable
private fun calculateLeftSideWidth(uiModel: ProductUIModel): Dp {
    // Missing containers or paddings are passed as null to getPaddingDimension. Example: left
    // paddings 8 and 8, image paddings 4 and 4 and image size 80 give 104 dp.
    val leftStart = uiModel.cardContainerLeft?.paddings?.start.getPaddingDimension()
    val leftEnd = uiModel.cardContainerLeft?.paddings?.end.getPaddingDimension()
    val image = uiModel.imageUIModel
    val imageStart = image.imagePaddings?.start.getPaddingDimension()
    val imageEnd = image.imagePaddings?.end.getPaddingDimension()
    // imageSize is a plain number turned into dp here, so it is treated as a dp value.
    return leftStart + leftEnd + imageStart + imageEnd + image.imageSize.dp
}

/**
 * Material Card with an onClick needs the experimental opt-in; the whole card surface takes the
 * tap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCardFrame(
    modifier: Modifier,
    enabled: Boolean,
    borderWidth: Dp?,
    borderColorRes: Int?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.product_card_corner_radius))
    // The enabled flag only switches the elevation between two dimensions; it does not disable
    // clicks.
    val elevation = if (enabled) {
        dimensionResource(id = R.dimen.product_card_shadow)
    } else {
        dimensionResource(id = R.dimen.product_card_shadow_disabled)
    }
    // If either the width or the color resource is missing, no border is drawn rather than a
    // partial one.
    val borderStroke = if (borderWidth != null && borderColorRes != null) {
        BorderStroke(
            width = borderWidth,
            color = colorResource(id = borderColorRes),
        )
    } else {
        null
    }

    // The background color comes from a resource rather than the theme, so the card keeps it
    // regardless of the surrounding surface color.
    Card(
        modifier = modifier,
        shape = shape,
        onClick = onClick,
        elevation = elevation,
        border = borderStroke,
        content = content,
        backgroundColor = colorResource(id = R.color.backgroundSurfaceContainer),
    )
}

@Composable
fun FadeEdge(height: Dp) {
    // The gradient runs left to right from transparent to the resource color, so it fades in
    // towards the right side.
    Box(
        modifier = Modifier
            .height(height)
            .width(dimensionResource(id = R.dimen.product_card_fade_edge_width))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        colorResource(id = R.color.whiteSmoke),
                    ),
                ),
            ),
    )
}

/**
 * Reports the card as seen: its impression info goes to the callbacks as an impression to add.
 */
private fun trackProductCardImpression(
    eventsMapper: ProductItemEventMapper,
    product: ProductUIModel,
    list: AnalyticsProductList?,
    experimentId: String?,
    index: Int,
    info: CheckoutWalkInfo?,
    contentKey: String?,
    callbacks: ProductCallbacks?,
) {
    // The list name may be null here; it is passed to the mapper as is, and the index becomes the
    // sequence.
    val productInfo = ProductImpressionEvent.createProductInfo(
        product = eventsMapper.fromProductItem(product.product, list?.listName),
        clusterName = experimentId,
        sequence = index,
        checkoutWalkInfo = info,
        groupName = contentKey,
    )
    // With null callbacks the impression is built but not reported.
    callbacks?.onProductInfoSelected(productInfo, true)
}

@Preview
@Composable
private fun ComposableProductCardGridPreview() {
    LazyColumn {
    }
}
