/*
 * Composables here render the price block of a product card from one ProductPriceUIModel.
 * ProductCardPrices stacks up to three parts in a column: a pack size and unit price row, a lowest
 * reference price line when omnibus is on, and a price line. The price line holds ProductPrice
 * and, if configured, the pack size. ProductPrice draws the main price and then adds gross price,
 * the typically label and the crossed-out old price, each only when the model asks for it. Text
 * styles come from the model's size configs, and most texts use the model's promotionTextColor.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getPriceTextStyle
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getTitleTextStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductPriceUIModel
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel

/**
 * Emits its Texts straight into the caller's layout, so a surrounding Row places them side by
 * side, and the same modifier goes on each emitted Text.
 */
@Composable
fun ProductPrice(
    price: ProductPriceUIModel,
    modifier: Modifier = Modifier,
    direction: MainPriceDirection = MainPriceDirection.Row,
) {
    // empty text as placeholder when no secondary price line is shown
    if (direction == MainPriceDirection.Column && price.grossPrice == null && !price.showTypicallyLabel && price.oldPrice == null) {
        Text(
            text = "",
            style = price.typicallyLabelTextSizeConfig.getTitleTextStyle(),
            color = colorResource(price.promotionTextColor),
        )
    }

    // Main price
    MainPriceText(modifier, price)

    // The order is fixed as gross, typically, then old price, and all three can show at once.
    if (price.grossPrice != null) {
        GrossPrice(modifier, price)
    }
    if (price.showTypicallyLabel) {
        TypicallyLabel(price, modifier)
    }
    if (price.oldPrice != null) {
        CrossedOutPrice(price, modifier)
    }
}

@Composable
fun MainPriceText(modifier: Modifier, price: ProductPriceUIModel) {
    // The spoken description wraps the already formatted price string, while the visible text is
    // the raw price.
    val semanticDescription = stringResource(R.string.format_semantic_price, price.price)

    val priceModifier =
        modifier
            .semantics(mergeDescendants = false) {
                contentDescription = semanticDescription
            }
            .testTag("product_card_price")
    // If no config override, default to XLarge
    val data = price.priceTextSizeConfig ?: ProductUIConfigsSize.XLarge

    Text(
        text = price.price,
        modifier = priceModifier,
        style = data.getPriceTextStyle(),
        color = colorResource(price.promotionTextColor),
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun GrossPrice(modifier: Modifier, price: ProductPriceUIModel) {
    // This repeats the caller's null check so that grossPrice can be used as non-null text, and the
    // call does nothing when no gross price is given.
    if (price.grossPrice != null) {
        Text(
            text = price.grossPrice,
            modifier = modifier.testTag("product_card_gross_price"),
            style = price.grossPriceTextSizeConfig.getTitleTextStyle(),
            color = colorResource(price.promotionTextColor),
        )
    }
}

@Composable
fun TypicallyLabel(price: ProductPriceUIModel, modifier: Modifier) {
    // The same string resource is used for both the visible label and its content description.
    val semanticDescription = stringResource(
        R.string.accessibility_product_card_typically_label,
    )
    val typicallyModifier =
        modifier.testTag("product_card_typically_label").semantics(mergeDescendants = false) {
            contentDescription = semanticDescription
        }
    Text(
        text = semanticDescription, // always typically
        modifier = typicallyModifier,
        style = price.typicallyLabelTextSizeConfig.getTitleTextStyle(),
        color = colorResource(price.promotionTextColor),
    )
}

@Composable
fun CrossedOutPrice(priceUIModel: ProductPriceUIModel, modifier: Modifier) {
    // The non-null assertion throws if oldPrice is null, so callers must check first, as
    // ProductPrice does.
    val oldPrice = priceUIModel.oldPrice!!
    val semanticDescription = stringResource(
        R.string.format_semantic_previous_price,
        oldPrice,
    )
    Text(
        text = oldPrice,
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = semanticDescription
        },
        style = priceUIModel.oldPriceTextSizeConfig.getTitleTextStyle().copy(textDecoration = TextDecoration.LineThrough),
        color = colorResource(R.color.product_base_product_card_secondary_text),
        maxLines = 1,
    )
}

@Composable
fun LowestPrice(price: ProductPriceUIModel, modifier: Modifier = Modifier) {
    val refPrice = price.referencePrice
    // With no reference price the text becomes an empty string, but the Text is still emitted.
    val refPriceText = refPrice?.let {
        stringResource(
            id = refPrice.productLabel,
            formatArgs = arrayOf(refPrice.value),
        )
    }.orEmpty()

    Text(
        text = refPriceText,
        modifier = Modifier.testTag("product_card_lowest_price"),
        style = price.referencePriceTextSizeConfig.getTitleTextStyle(),
        color = colorResource(R.color.product_base_product_card_secondary_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The modifier is applied to both rows, each of which merges its children into one semantics node
 * so accessibility reads the row as a unit.
 */
@Composable
fun ProductCardPrices(
    modifier: Modifier,
    price: ProductPriceUIModel,
    controlsPositionOverride: ControlsContainerPosition = ControlsContainerPosition.OwnLine,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing3),
    ) {
        Row(
            modifier = modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.Bottom,
        ) {
            // For config overrides, if the size is not positioned at OwnLine we explicitly want not to render it
            if (price.packSizeUIConfigs?.position == PackSizeAndUnitCostPosition.OwnLine || price.packSizeUIConfigs == null) {
                PackSize(price = price, testTag = "product_card_pack_size_ownline")
            }
        }
        // The lowest price line depends only on isOmnibusEnabled, not on whether a reference price
        // exists.
        if (price.isOmnibusEnabled) {
            LowestPrice(price)
        }
        // if the controls position is overridden, don't render priceline controls
        if (controlsPositionOverride == ControlsContainerPosition.OwnLine) {
            Row(
                modifier = modifier.semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing3),
            ) {
                ProductPrice(price = price)

                if (price.packSizeUIConfigs?.position == PackSizeAndUnitCostPosition.PriceLine) {
                    PackSize(
                        price = price,
                        testTag = "product_card_pack_size_priceline",
                    )
                }
            }
        }
    }
}

@Composable
fun PackSize(
    price: ProductPriceUIModel,
    modifier: Modifier = Modifier,
    testTag: String,
) {
    // The pack size is skipped for an empty packSizeText.
    if (price.packSizeText.isNotEmpty()) {
        ProductCardPackSize(
            modifier = modifier,
            packSizeText = price.packSizeText,
            configs = price.packSizeUIConfigs,
            testTag = testTag,
        )
    }
    // The unit price is drawn even when packSizeText is empty, so the unit cost still shows
    // without a pack size.
    UnitPrice(price)
}

@Composable
fun UnitPrice(price: ProductPriceUIModel, modifier: Modifier = Modifier) {
    // The start padding separates the unit price from the pack size or price before it.
    val unitModifier = modifier.padding(start = Spacing.spacing3).testTag("product_card_unit_price")
    Text(
        text = price.unitPrice,
        modifier = unitModifier,
        style = price.packSizeUIConfigs?.fontSize.getTitleTextStyle(),
        color = colorResource(price.promotionTextColor),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Traced through ProductCardPrices with the default override, this sample puts the pack size and
 * unit price on their own row because its position is OwnLine. The price line then shows "£3.80",
 * "(£3.90 incl. tax)" and the typically label, with no crossed-out price because oldPrice is null.
 */
fun ProductPricePreview(): ProductPriceUIModel {
    return ProductPriceUIModel(
        oldPrice = null,
        price = "£3.80",
        referencePrice = ReferencePriceUIModel("£3.80", R.string.reference_price_unit_kg, R.string.reference_price_unit_l),
        grossPrice = "(£3.90 incl. tax)",
        promotionTextColor = R.color.product_base_product_card_primary_text,
        showTypicallyLabel = true,
        packSizeUIConfigs = PackSizeUIConfigs(
            position = PackSizeAndUnitCostPosition.OwnLine,
            fontSize = ProductUIConfigsSize.Medium,
        ),
    )
}
