package com.renmero.mobile.android.lib.product.ui

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * A product card for a list section: the card at [favoriteButtonId] in its carousel, its id set by [setIdentifier],
 * the section it is added from reported as its analytics source.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun ProductCardFactory.createProductCard(
    product: ProductItem,
    setIdentifier: (EpoxyModel<*>) -> Unit,
    clearIdentifier: (EpoxyModel<*>) -> Int,
    favoriteButtonId: Int,
    callbacks: ProductCallbacks?,
    modifier: Any?,
    includeShoppingListItem: Boolean,
    showAddToCtaLoader: Boolean,
    shoppingListItemForProduct: Any?,
    addedFromSection: String,
    analyticsProductList: AnalyticsProductList,
    productUIConfigs: ProductUIConfigs?,
    isQuickAddEnabled: Boolean,
    quickAddCallbacks: QuickAddCallbacks?,
): EpoxyModel<*> = createProductCard(
    productItem = product,
    productId = ProductId(product.retailerProductId, favoriteButtonId, null, product.isFeatured, false, false, null),
    onItemClicked = {},
    onItemLongClicked = {},
    position = favoriteButtonId,
    callbacks = callbacks,
    spanSizeOverrideCallback = null,
    isSelectable = false,
    productTag = null,
    substituteStatus = null,
    substituteId = null,
    isFocusable = null,
    isRestricted = product.timeRestricted,
    restrictionText = null,
    checkoutWalkInfo = null,
    alternativesViewState = null,
    alternativesLabel = null,
    orderQuantity = null,
    isAlternativesVisible = false,
    isQuickAddEnabled = isQuickAddEnabled,
    quickAddCallbacks = quickAddCallbacks,
    analyticsProductList = analyticsProductList,
    isPriceDiscounted = product.referencePriceForDiscount != null,
    analyticsSource = addedFromSection,
    margins = null,
    uiConfigs = productUIConfigs,
    banner = null,
).also(setIdentifier)
