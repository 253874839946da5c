/*
 * Converts a fetched FopConfigurationDto into the ProductUIConfigs domain model, reading only its
 * landscape section. mapToProductUIConfigs walks each optional part of that section and builds the
 * matching domain object, filling in defaults when a part or field is missing. It hands every
 * padding block to mapPaddings. Size and padding strings are resolved through
 * ProductUIConfigsSize.fromString and ProductUIPaddingSize.fromString, while position, style and
 * direction strings are matched inline. The class holds no fields, so one instance can serve any
 * number of calls.
 */
package com.renmero.mobile.android.lib.product.data

import com.renmero.mobile.android.generated.dto.FopConfigurationDto
import com.renmero.mobile.android.generated.dto.FopStyle
import com.renmero.mobile.android.generated.dto.PaddingsDto
import com.renmero.mobile.android.lib.product.domain.model.BottomIconsVisibility
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerPosition
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.ImageUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.domain.model.ProductCardContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductCardControlsContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductCardLeftContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductCardPaddings
import com.renmero.mobile.android.lib.product.domain.model.ProductCardRightContainer
import com.renmero.mobile.android.lib.product.domain.model.ProductTitleUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.ProductUIPaddingSize
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.TopIconsVisibility

/**
 * Mapper from the generated configuration DTO to product-card domain models, with no constructor
 * dependencies.
 */
class ProductUiConfigsMapper {
    /**
     * requireNotNull throws IllegalArgumentException when landscape is null, and no other part of
     * the DTO is read. Inside run, bare names such as title, price and packSize resolve against
     * the landscape object. Title, controls, promotion and pack size configs become null when
     * their part is absent. The image, card, left and right containers and both icon groups are
     * always built, with null or default fields.
     */
    fun mapToProductUIConfigs(dto: FopConfigurationDto) =
        requireNotNull(dto.landscape).run {
            // Fields wrapped in a string template reach fromString as their toString text, so a
            // null fontSize arrives as the literal "null". Fields read through .value, such as
            // countryOfOrigin, can pass a real null instead. An unknown or missing position falls
            // back to OwnLine and a style to Default. A price direction of "grid", or an absent
            // price, maps to Row. The basket background is forced off when the controls style is
            // FopStyle.SMALL; otherwise footerContainer.inBasketBackground is used, defaulting to
            // true. The old price size comes from price.strikethrough.
            ProductUIConfigs(
                titleUIConfigs = title?.let { ProductTitleUIConfigs(it.numberOfLines, ProductUIConfigsSize.fromString("${it.fontSize}")) },
                imageUIConfigs =
                ImageUIConfigs(
                    imageSize = image?.resolution?.width,
                    imagePaddings = mapPaddings(image?.paddings),
                ),
                divider = divider,
                productCardContainer =
                ProductCardContainer(
                    paddings = mapPaddings(productCardContainer?.paddings),
                    boxShadow = productCardContainer?.boxShadow ?: false,
                    border =
                    ProductCardBorder(
                        px = productCardContainer?.border?.px,
                        color = getColorResId(productCardContainer?.border?.color, productCardContainer?.border?.tone),
                        style = productCardContainer?.border?.style,
                    ),
                ),
                rightContainer =
                ProductCardRightContainer(
                    paddings = mapPaddings(footerContainer?.paddings),
                    inBasketBackground = if (controlsContainer?.style == FopStyle.SMALL) false else footerContainer?.inBasketBackground ?: true,
                ),
                leftContainer = ProductCardLeftContainer(paddings = mapPaddings(headerContainer?.paddings)),
                controlsContainer =
                controlsContainer?.let { controlsContainer ->
                    ProductCardControlsContainer(
                        size = ProductUIConfigsSize.fromString(controlsContainer.size?.value),
                        position =
                        when (controlsContainer.position?.value) {
                            "priceLine" -> ControlsContainerPosition.PriceLine
                            "ownLine" -> ControlsContainerPosition.OwnLine
                            else -> ControlsContainerPosition.OwnLine
                        },
                        style =
                        when (controlsContainer.style?.value) {
                            "default" -> ControlsContainerStyle.Default
                            "small" -> ControlsContainerStyle.Small
                            else -> ControlsContainerStyle.Default
                        },
                    )
                },
                priceFontSize = ProductUIConfigsSize.fromString("${price?.fontSize}"),
                mainPriceDirection =
                when ("${price?.direction}") {
                    "row" -> MainPriceDirection.Row
                    "column" -> MainPriceDirection.Column
                    else -> MainPriceDirection.Row
                },
                countryOfOriginSize = ProductUIConfigsSize.fromString(countryOfOrigin?.value),
                promotionUIConfigs =
                promotion?.let { promotion ->
                    PromotionUIConfigs(
                        showIcon = promotion.icon ?: true,
                        numberOfLines = promotion.numberOfLines,
                        fontSize = ProductUIConfigsSize.fromString("${promotion.fontSize}"),
                    )
                },
                packSizeUIConfigs =
                packSize?.let { packSize ->
                    PackSizeUIConfigs(
                        position =
                        when ("${packSize.position}") {
                            "priceLine" -> PackSizeAndUnitCostPosition.PriceLine
                            "ownLine" -> PackSizeAndUnitCostPosition.OwnLine
                            else -> PackSizeAndUnitCostPosition.OwnLine
                        },
                        fontSize = ProductUIConfigsSize.fromString("${packSize.fontSize}"),
                    )
                },
                unitPriceFontSize = ProductUIConfigsSize.fromString("${unitPrice?.fontSize}"),
                grossPriceFontSize = ProductUIConfigsSize.fromString("${grossPrice?.fontSize}"),
                referencePriceFontSize = ProductUIConfigsSize.fromString("${referencePrice?.fontSize}"),
                typicallyLabelFontSize = ProductUIConfigsSize.fromString("$catchWeightLabel"),
                oldPriceFontSize = ProductUIConfigsSize.fromString("${price?.strikethrough}"),
                topIconsVisibility =
                topAttributes?.let {
                    // When topAttributes is present, each missing flag becomes false, so an icon
                    // shows only when its flag is explicitly true. When the block is absent, the
                    // parameterless TopIconsVisibility constructor is used.
                    TopIconsVisibility(
                        showFeaturedLabel = it.featured ?: false,
                        showFavoriteIcon = it.favorite ?: false,
                        showListIcon = it.list ?: false,
                    )
                } ?: TopIconsVisibility(),
                bottomIconsVisibility =
                bottomAttributes?.let {
                    // An absent block and an empty one differ. With no bottomAttributes, the
                    // result is maxLifestyleIcons null and ratingBadgeOrBoughtDate true. A block
                    // whose fields are both null gives 0 and false.
                    BottomIconsVisibility(
                        maxLifestyleIcons = it.maxLifestyleIcons ?: 0,
                        ratingBadgeOrBoughtDate = it.ratingBadgeOrBoughtDate ?: false,
                    )
                } ?: BottomIconsVisibility(maxLifestyleIcons = null, ratingBadgeOrBoughtDate = true),
            )
        }

    /**
     * A null PaddingsDto yields null rather than a ProductCardPaddings with empty sides, and the
     * containers above store that null as is. Each side's value may itself be null and is passed
     * unchanged to ProductUIPaddingSize.fromString.
     */
    fun mapPaddings(dto: PaddingsDto?) =
        dto?.run {
            ProductCardPaddings(
                top = ProductUIPaddingSize.fromString(top?.value),
                bottom = ProductUIPaddingSize.fromString(bottom?.value),
                left = ProductUIPaddingSize.fromString(left?.value),
                right = ProductUIPaddingSize.fromString(right?.value),
            )
        }
}
