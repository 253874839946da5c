/*
 * Builds the right-hand column of a product card from a ProductUIModel: title, an optional
 * promotion row, prices, and a bottom box holding the basket controls. ProductCardRightSide holds
 * no state; every layout choice is read from uiModel.buttonsUIModel (regularsUIModel,
 * positionConfig, styleConfig, sizeConfig) and from uiModel.regularsEnabled on each recomposition.
 * Every click callback except promotionClick is handed unchanged to ProductCardControlsContainer,
 * while promotionClick is wrapped so the promotion row reports the whole uiModel. The preview
 * rebuilds the same tree from ProductCardSettings.previewProduct, the sample model defined at the
 * end.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs
import com.renmero.mobile.android.lib.product.ui.composables.helpers.height
import com.renmero.mobile.android.lib.product.ui.model.ProductAlternativeUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductBannersUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductButtonsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductCounterUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductImageUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductPromotionUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductRatingBadgeAndBoughtDateUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTitleUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductTopIconsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import org.joda.money.Money

/**
 * Stacks title, promotion, prices, a spacer and the controls box from top to bottom inside the
 * caller's modifier. Cards with a regularsUIModel get no promotion row, so promotionClick can only
 * fire when regularsUIModel is null; the other callbacks only reach ProductCardControlsContainer,
 * which decides when they are invoked.
 */
@Composable
internal fun ProductCardRightSide(
    modifier: Modifier,
    uiModel: ProductUIModel,
    showAlternativesClick: () -> Unit,
    hideAlternativesClick: () -> Unit,
    noAlternativesClick: () -> Unit,
    quickAddClick: () -> Unit,
    addButtonClick: (quantity: Int) -> Unit,
    removeButtonClick: (quantity: Int) -> Unit,
    promotionClick: (ProductUIModel) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: (ProductCounterUIModel) -> Unit,
    onAlternativesRemoveOnly: () -> Unit,
    addToRegularsButtonClick: () -> Unit,
    onRegularQuantityChange: (TextFieldValue) -> Unit,
    onRegularFrequencyClicked: () -> Unit,
) {
    // Read once so every branch below takes its regulars, position, style and size settings from
    // the same buttons model.
    val buttons: ProductButtonsUIModel = uiModel.buttonsUIModel

    // The caller's modifier gets an empty semantics block; Arrangement.Top keeps the children
    // packed at the top of the column.
    Column(
        modifier = modifier.semantics { },
        verticalArrangement = Arrangement.Top,
    ) {
        ProductCardTitle(
            titleUIModel = uiModel.titleUIModel,
        )
        // Keyed on buttons.regularsUIModel, not on uiModel.regularsEnabled, so these two flags can
        // lead to different results for the same card.
        if (buttons.regularsUIModel == null) {
            // mergeDescendants lets accessibility services read the whole promotion row as one
            // element; the padding separates it from the title.
            ProductCardPromotion(
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .padding(top = Spacing.spacing3),
                promotion = uiModel.promotionUIModel,
                onPromotionClickCallback = { promotionClick(uiModel) },
            )
        }
        // Receives the controls position as controlsPositionOverride; the inline price in the box
        // below is drawn under the same PriceLine value.
        ProductCardPrices(
            modifier = Modifier.semantics { },
            price = uiModel.price,
            controlsPositionOverride = buttons.positionConfig,
        )
        // Fixed gap between the price block and the controls box.
        Spacer(Modifier.height(Spacing.spacing3))
        // Full width with wrapped height, so the box is as tall as its tallest child and both
        // children are pinned to its bottom edge, one at each corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // Both conditions must hold: with PriceLine and regularsEnabled false the inline price
            // is drawn; with PriceLine and regularsEnabled true, or any other position, it is not.
            if (buttons.positionConfig == ControlsContainerPosition.PriceLine && !uiModel.regularsEnabled) {
                // Pinned to the bottom-left corner, and merged into one accessibility element.
                ProductCardPricesNextToAddButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .semantics(mergeDescendants = true) { },
                    price = uiModel.price,
                )
            }
            // Placed after the inline price, so in the Box it is drawn above it wherever the two
            // overlap. It receives the product's retailerProductId as its reference plus the
            // order-quantity and alternatives models.
            ProductCardControlsContainer(
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .align(Alignment.BottomEnd)
                    .then(
                        if (buttons.styleConfig == ControlsContainerStyle.Small) {
                            // Small style takes only its own width at the bottom-right corner,
                            // leaving the start of the row to the inline price.
                            Modifier.wrapContentWidth()
                        } else {
                            // Any other style stretches across the whole box width.
                            Modifier.fillMaxWidth()
                        },
                    )
                    .then(
                        // Fixed height only when the card has no regulars controls
                        if (buttons.regularsUIModel == null) {
                            // Height comes from the sizeConfig through the height() helper
                            // imported from the helpers package.
                            Modifier.height(buttons.sizeConfig.height())
                        } else {
                            // A bare Modifier adds nothing, so the container's height follows its
                            // content.
                            Modifier
                        },
                    ),
                reference = uiModel.product.retailerProductId,
                buttonUIModel = buttons,
                model = uiModel.orderQuantityUIModel,
                alternativeUIModel = uiModel.alternativeUIModel,
                showAlternativesClick = showAlternativesClick,
                hideAlternativesClick = hideAlternativesClick,
                noAlternativesClick = noAlternativesClick,
                addButtonClick = addButtonClick,
                removeButtonClick = removeButtonClick,
                onMaxQuantity = onMaxQuantity,
                onTimeRestricted = onTimeRestricted,
                onAlternativesRemoveOnly = onAlternativesRemoveOnly,
                quickAddClick = quickAddClick,
                addToRegularsButtonClick = addToRegularsButtonClick,
                onRegularQuantityChange = onRegularQuantityChange,
                onRegularFrequencyClicked = onRegularFrequencyClicked,
            )
        }
    }
}

/**
 * Renders the same layout from ProductCardSettings.previewProduct, 250 dp wide on white, with
 * every handler empty and no semantics modifiers. Here the inline price depends only on the
 * PriceLine position, not on regularsEnabled.
 */
@Preview
@Composable
private fun ProductCardRightSidePreview() {
    // Wrapped in MaterialTheme so the preview has the theme the card's components read.
    MaterialTheme {
        // previewProduct is a getter, so this and every later read below build a new
        // ProductUIModel rather than sharing one instance.
        val buttons: ProductButtonsUIModel = ProductCardSettings.previewProduct.buttonsUIModel

        // White background and a fixed 250 dp width so the preview renders at a card-like size.
        Column(
            modifier = Modifier
                .background(Color.White)
                .width(250.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Title from the sample, with a plain Modifier in place of the caller's.
            ProductCardTitle(
                modifier = Modifier,
                titleUIModel = ProductCardSettings.previewProduct.titleUIModel,
            )
            // Same regulars check as the main layout, so the promotion row appears only when the
            // sample's buttons model has no regularsUIModel.
            if (buttons.regularsUIModel == null) {
                // Empty click handler, so tapping the promotion does nothing in the preview.
                ProductCardPromotion(
                    modifier = Modifier.padding(top = Spacing.spacing3),
                    promotion = ProductCardSettings.previewProduct.promotionUIModel,
                    onPromotionClickCallback = {},
                )
            }
            // Same price call as the main layout, without a semantics modifier.
            ProductCardPrices(
                modifier = Modifier,
                price = ProductCardSettings.previewProduct.price,
                controlsPositionOverride = buttons.positionConfig,
            )
            // Same gap as in the main layout.
            Spacer(Modifier.height(Spacing.spacing3))
            // Same bottom-aligned box as the main layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                if (buttons.positionConfig == ControlsContainerPosition.PriceLine) {
                    // Pinned to the bottom-left corner, as in the main layout.
                    ProductCardPricesNextToAddButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        price = ProductCardSettings.previewProduct.price,
                    )
                }
                // Unlike the main layout, no fixed height is applied here, so the container's
                // height always follows its content.
                ProductCardControlsContainer(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .then(
                            if (buttons.styleConfig == ControlsContainerStyle.Small) {
                                // Small style keeps its own width, as in the main layout.
                                Modifier.wrapContentWidth()
                            } else {
                                // Other styles fill the width, as in the main layout.
                                Modifier.fillMaxWidth()
                            },
                        ),
                    reference = ProductCardSettings.previewProduct.product.retailerProductId,
                    buttonUIModel = ProductCardSettings.previewProduct.buttonsUIModel,
                    model = ProductCardSettings.previewProduct.orderQuantityUIModel,
                    alternativeUIModel = ProductCardSettings.previewProduct.alternativeUIModel,
                    showAlternativesClick = {},
                    hideAlternativesClick = {},
                    noAlternativesClick = {},
                    addButtonClick = {},
                    removeButtonClick = {},
                    onMaxQuantity = {},
                    onTimeRestricted = {},
                    onAlternativesRemoveOnly = {},
                    quickAddClick = {},
                    addToRegularsButtonClick = {},
                    onRegularQuantityChange = {},
                    onRegularFrequencyClicked = {},
                )
            }
        }
    }
}

/**
 * Sample product for the right-side preview: a plain product, not in the basket, with no
 * promotion, regulars or alternatives.
 */
internal object ProductCardSettings {
    /**
     * Built again on every read. The counter is enabled and in the Add state with basket quantity
     * 0 and no max reached, orderQuantityUIModel is null, and regularsEnabled is false, so the
     * preview's inline price depends only on the buttons model's positionConfig.
     */
    val previewProduct: ProductUIModel
        get() = ProductUIModel(
            product = ProductItem(
                productId = "103128859",
                retailerProductId = RetailerProductReference("103128859"),
                description = "Alpro Long Life Soya Unsweetened Milk Alternative",
                productSize = "1L",
                isFeatured = false,
                price = Price(null, "£1.80/ltr", Money.parse("GBP 1.80"), Money.parse("GBP 1.80")),
                grossPrice = null,
                isFavorite = false,
                isInList = false,
                iconAttributes = emptyList(),
                quantityRestrictionGroup = null,
                brand = "Alpro",
                leadPromotion = null,
                timeRestricted = false,
                timeRestriction = null,
                inCurrentCatalog = true,
                imageIds = emptyList(),
                guaranteedProductLife = null,
                available = true,
                basketInfo = BasketInfo.empty(),
                isCatchWeightItem = false,
                depositPrice = null,
                additionalProductCharge = null,
                countryOfOrigin = null,
                numberOfAlternatives = 0,
                featuredProductCampaign = null,
                productRatingSummary = null,
                isVerifiedPurchase = false,
                categoryPath = emptyList(),
            ),
            contentDescription = "Alpro Long Life Soya Unsweetened Milk Alternative",
            titleUIModel = ProductTitleUIModel("Alpro Long Life Soya Unsweetened Milk Alternative", null),
            promotionUIModel = ProductPromotionUIModel(false, null, PromotionUIConfigs(true, 2, ProductUIConfigsSize.Medium)),
            imageUIModel = ProductImageUIModel(80),
            topIcons = ProductTopIconsUIModel(isFeatured = false, isFavourite = false, isInList = false, isRegular = false),
            buttonsUIModel = ProductButtonsUIModel(
                counterUIModel = ProductCounterUIModel(
                    timeRestrictedToastText = null,
                    enableCounter = true,
                    unavailableText = null,
                    unavailableAccessibility = 0,
                    alternativesRemoveOnly = false,
                    basketQuantity = 0,
                    maxQuantityReached = false,
                    counterState = ComposeCounterState.Add,
                ),
            ),
            price = ProductPricePreview(),
            ratingBadgeAndBoughtDateUIModel = ProductRatingBadgeAndBoughtDateUIModel(null, null, false),
            countryOfOrigin = null,
            alternativeUIModel = ProductAlternativeUIModel(false, AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES, ""),
            orderQuantityUIModel = null,
            priorityBadge = ProductCardPriorityBadge(),
            bannersUIModel = ProductBannersUIModel(false, null, null),
            showDivider = false,
            cardContainer = null,
            cardContainerLeft = null,
            cardContainerRight = null,
            legalBadge = null,
            regularsEnabled = false,
            lifeStyleIcons = emptyList(),
            guaranteedLifeBadge = null,
        )
}
