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
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.PromotionClick
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.productdetails.ui.NoAlternativesClick
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.ui.composables.helpers.height
import com.renmero.mobile.android.lib.product.ui.model.ProductButtonsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import regulars.RegularsQuantityChange

/**
 * Right-hand column of a product card: title, an optional promotion, prices, then a bottom row
 * with the controls. Every handler except promotionClick goes straight through to
 * ProductCardControlsContainer. promotionClick is bound to this uiModel here.
 */
@Composable
internal fun ProductCardRightSide(
    modifier: Modifier,
    uiModel: ProductUIModel,
    showAlternativesClick: AlternativesToggleClick,
    hideAlternativesClick: AlternativesToggleClick,
    noAlternativesClick: NoAlternativesClick,
    quickAddClick: com.google.maps.android.compose.q,
    addButtonClick: ProductCardQuickAddLambda,
    removeButtonClick: ProductCardQuickAddLambda,
    promotionClick: PromotionClick,
    onCardClick: (() -> Unit)?,
    onAlternativeClick: AlternativeClick?,
    onLabelClick: PillActionClick?,
    onInfoClick: (() -> Unit)?,
    addToRegularsButtonClick: RegularsClick,
    onRegularQuantityChange: RegularsQuantityChange,
    onRegularFrequencyClicked: RegularsClick,
) {
    val buttons: ProductButtonsUIModel = uiModel.buttons

    Column(
        modifier = modifier.semantics { },
        verticalArrangement = Arrangement.Top,
    ) {
        ProductCardTitle(
            title = uiModel.title,
        )
        // The promotion is dropped whenever regulars controls are present, so a card never shows
        // both the promotion and the regulars controls.
        if (buttons.regularsUIModel == null) {
            // Merging descendants makes the promotion a single accessibility node, read as one
            // item rather than piece by piece.
            ProductCardPromotion(
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .padding(top = Spacing.spacing3),
                promotion = uiModel.promotion,
                showPromotionOffers = { promotionClick(uiModel) },
            )
        }
        // Gets the same positionConfig that decides below whether a second price is drawn beside
        // the controls.
        ProductCardPrices(
            modifier = Modifier.semantics { },
            price = uiModel.price,
            controlsContainerPosition = buttons.positionConfig,
        )
        Spacer(Modifier.height(Spacing.spacing3))
        // The inline price and the controls both align to this Box's bottom edge, so they share
        // one row: price at the start, controls at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // The inline price needs both the PriceLine position and regulars switched off. This
            // check uses uiModel.regularsEnabled, while the promotion and height checks use
            // buttons.regularsUIModel.
            if (buttons.positionConfig == ControlsContainerPosition.PriceLine && !uiModel.regularsEnabled) {
                ProductCardPricesNextToAddButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .semantics(mergeDescendants = true) { },
                    price = uiModel.price,
                )
            }
            ProductCardControlsContainer(
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .align(Alignment.BottomEnd)
                    .then(
                        if (buttons.styleConfig == ControlsContainerStyle.Small) {
                            // Small controls wrap their width and leave the start of the row free
                            // for the inline price. Any other style spans the full row width.
                            Modifier.wrapContentWidth()
                        } else {
                            Modifier.fillMaxWidth()
                        },
                    )
                    .then(
                        // Fixed height only when the card has no regulars controls
                        if (buttons.regularsUIModel == null) {
                            // The height comes from buttons.sizeConfig through the helpers
                            // height() extension.
                            Modifier.height(buttons.sizeConfig.height())
                        } else {
                            // An unchanged modifier, so the container's height follows its
                            // regulars content.
                            Modifier
                        },
                    ),
                product = uiModel.product.retailerProductReference,
                buttons = buttons,
                orderQuantity = uiModel.orderQuantity,
                alternative = uiModel.alternative,
                showAlternativesClick = showAlternativesClick,
                hideAlternativesClick = hideAlternativesClick,
                noAlternativesClick = noAlternativesClick,
                addButtonClick = addButtonClick,
                removeButtonClick = removeButtonClick,
                onCardClick = onCardClick,
                onAlternativeClick = onAlternativeClick,
                onLabelClick = onLabelClick,
                onInfoClick = onInfoClick,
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
 * every handler null and no semantics modifiers. Here the inline price depends only on the
 * PriceLine position, not on regularsEnabled.
 */
@Preview
@Composable
private fun ProductCardRightSidePreview() {
    MaterialTheme {
        val buttons: ProductButtonsUIModel = ProductCardSettings.previewProduct.buttons

        Column(
            modifier = Modifier
                .background(Color.White)
                .width(250.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            ProductCardTitle(
                modifier = Modifier,
                title = ProductCardSettings.previewProduct.title,
            )
            if (buttons.regularsUIModel == null) {
                ProductCardPromotion(
                    modifier = Modifier.padding(top = Spacing.spacing3),
                    promotion = ProductCardSettings.previewProduct.promotion,
                    showPromotionOffers = {},
                )
            }
            ProductCardPrices(
                price = ProductCardSettings.previewProduct.price,
                controlsContainerPosition = buttons.positionConfig,
            )
            Spacer(Modifier.height(Spacing.spacing3))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                if (buttons.positionConfig == ControlsContainerPosition.PriceLine) {
                    ProductCardPricesNextToAddButton(
                        modifier = Modifier.align(Alignment.BottomStart),
                        price = ProductCardSettings.previewProduct.price,
                    )
                }
                ProductCardControlsContainer(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .then(
                            if (buttons.styleConfig == ControlsContainerStyle.Small) {
                                Modifier.wrapContentWidth()
                            } else {
                                Modifier.fillMaxWidth()
                            },
                        ),
                    product = ProductCardSettings.previewProduct.product.retailerProductReference,
                    buttons = ProductCardSettings.previewProduct.buttons,
                    orderQuantity = ProductCardSettings.previewProduct.orderQuantity,
                    alternative = ProductCardSettings.previewProduct.alternative,
                    showAlternativesClick = null,
                    hideAlternativesClick = null,
                    noAlternativesClick = null,
                    addButtonClick = null,
                    removeButtonClick = null,
                    onCardClick = null,
                    onAlternativeClick = null,
                    onLabelClick = null,
                    onInfoClick = null,
                    quickAddClick = null,
                    addToRegularsButtonClick = null,
                    onRegularQuantityChange = null,
                    onRegularFrequencyClicked = null,
                )
            }
        }
    }
}
