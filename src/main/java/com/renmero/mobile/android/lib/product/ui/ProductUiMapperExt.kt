package com.renmero.mobile.android.lib.product.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

/**
 * A product's card as a plain list of products shows it with the given configs: no alternatives, no quick add, no
 * search term, feature, divider or substitute. The implementation reads isOnline as canAddToBasket (the quick add
 * button's flag, which a plain list has no eligibility for) and the last three positions as isAlternative,
 * showRegulars and showBanners: a plain list's card is neither an alternative nor a regular (whose unit price is the
 * original one).
 */
fun ProductUiMapper.map(product: ProductItem, uiConfig: ProductUIConfigs?): ProductUIModel = map(
    product = product,
    alternativesViewState = ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES,
    isOnline = false,
    searchTerm = null,
    productUIConfigs = uiConfig,
    feature = null,
    assignVertical = null,
    showTopDivider = false,
    substituteStatus = null,
    quantity = null,
    showPriceLabel = false,
    withLegalBadge = false,
    isFirstItemOnScreen = false,
)
