/*
 * Groups the display settings for a product card: font sizes for each element, container layouts,
 * title, image, promotion and pack-size settings, plus icon visibility and main price direction.
 */
package com.renmero.mobile.android.lib.product.domain.model

/**
 * Most fields are nullable, but topIconsVisibility, bottomIconsVisibility and mainPriceDirection
 * are non-null and must always be supplied.
 */
data class ProductUIConfigs(
    val titleUIConfigs: ProductTitleUIConfigs?,
    val imageUIConfigs: ImageUIConfigs?,
    val divider: Boolean?,
    val productCardContainer: ProductCardContainer?,
    val controlsContainer: ProductCardControlsContainer?,
    val leftContainer: ProductCardLeftContainer?,
    val rightContainer: ProductCardRightContainer?,
    val countryOfOriginSize: ProductUIConfigsSize?,
    val promotionUIConfigs: PromotionUIConfigs?,
    val packSizeUIConfigs: PackSizeUIConfigs?,
    val unitPriceFontSize: ProductUIConfigsSize?,
    val grossPriceFontSize: ProductUIConfigsSize?,
    val referencePriceFontSize: ProductUIConfigsSize?,
    val typicallyLabelFontSize: ProductUIConfigsSize?,
    val oldPriceFontSize: ProductUIConfigsSize?,
    val topIconsVisibility: TopIconsVisibility,
    val bottomIconsVisibility: BottomIconsVisibility,
    val priceFontSize: ProductUIConfigsSize?,
    val mainPriceDirection: MainPriceDirection,
)
