/*
 * Builds an Epoxy model for one product card drawn in Compose. Inside SaltTheme, the composition
 * maps the raw product through ProductUiMapper and hands the result to ComposableProductCard. The
 * same product, index, list name and walk info go to three places: the card, the visibility
 * callback and the productInfo field. The callback and the field both build their impression info
 * through the file-level createProductInfo, which first turns the product into event data with
 * ProductItemEventMapper. Keys come from toAnalyticsStrings(product, state), and the id comes from
 * the retailer product id, the position and the suffix.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.toAnalyticsStrings
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

/**
 * Model for one product card. Its seven analytics strings are the model's keys. The composition is
 * disposed when the view tree's lifecycle is destroyed.
 */
internal class ComposableFopEpoxyModel(
    index: Int,
    product: ProductItem,
    state: ProductAlternativesViewState,
    isHighlighted: Boolean,
    quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    val productId: ProductId?,
    val callbacks: ProductCallbacks?,
    productUiMapper: ProductUiMapper,
    productItemAnalyticsList: AnalyticsProductList?,
    productItemListName: String?,
    idSuffix: String?,
    label: String?,
    isAvailable: Boolean,
    subtitle: String?,
    quantity: Int?,
    showQuantity: Boolean,
    checkoutWalkInfo: CheckoutWalkInfo?,
    isInBasket: Boolean,
    productItemEventMapper: ProductItemEventMapper,
) : ComposeEpoxyModel(
    keys = arrayOf<Any>(*toAnalyticsStrings(product, state)),
    viewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    composeFunction = {
        SaltTheme {
            // Mapping runs inside the composition, not at construction. Several constructor values
            // reach mapper arguments under other names: isHighlighted becomes isOnline, subtitle
            // becomes searchTerm, label becomes feature, showQuantity becomes showTopDivider,
            // isInBasket becomes withLegalBadge and isAvailable becomes isFirstItemOnScreen. A
            // change to either side has to follow this pairing.
            val model = productUiMapper.map(
                product = product,
                alternativesViewState = state,
                isOnline = isHighlighted,
                searchTerm = subtitle,
                productUIConfigs = configs,
                feature = label,
                assignVertical = null,
                showTopDivider = showQuantity,
                substituteStatus = null,
                quantity = quantity,
                // These cards are the list's own products, not alternatives.
                showPriceLabel = false,
                withLegalBadge = isInBasket,
                isFirstItemOnScreen = isAvailable,
            )
            // The card gets the same index that createProductInfo uses as the impression sequence,
            // and the list name as its tag, so the positions from taps and from impressions line
            // up. productId may be null here.
            ComposableProductCard(
                uiModel = model,
                productId = productId,
                index = index,
                callbacks = callbacks,
                quickAddCallbacks = quickAddCallbacks,
                list = productItemAnalyticsList,
                tag = productItemListName,
                info = checkoutWalkInfo,
            )
        }
    },
    // Each time the model becomes visible, its product impression goes to the callbacks.
    callback = {
        callbacks?.onProductInfoSelected(
            createProductInfo(
                productItemEventMapper = productItemEventMapper,
                product = product,
                productItemAnalyticsList = productItemAnalyticsList,
                productItemListName = productItemListName,
                position = index,
                checkoutWalkInfo = checkoutWalkInfo,
            ),
            true,
        )
    },
) {
    // Built once, at construction, from the same index and list names given to the card and to
    // the visibility callback.
    val productInfo: ProductInfo = createProductInfo(
        productItemEventMapper = productItemEventMapper,
        product = product,
        productItemAnalyticsList = productItemAnalyticsList,
        productItemListName = productItemListName,
        position = index,
        checkoutWalkInfo = checkoutWalkInfo,
    )

    // String templates print null as "null". With retailerProductId "abc", no productId and no
    // suffix, the id is "compose_abc-null-null". Two cards for the same product, position and
    // suffix get the same id.
    init {
        id("compose_${product.retailerProductId}-${productId?.position}-$idSuffix")
    }

    // Gives a zero index that can be read through the class name, as
    // ComposableFopEpoxyModel.defaultIndex.
    companion object {
        const val defaultIndex = 0
    }
}

/**
 * The product's impression info: the list's name goes to the event, the section name is the
 * cluster name, and the position is the sequence.
 */
private fun createProductInfo(
    productItemEventMapper: ProductItemEventMapper,
    product: ProductItem,
    productItemAnalyticsList: AnalyticsProductList?,
    productItemListName: String?,
    position: Int,
    checkoutWalkInfo: CheckoutWalkInfo?,
): ProductInfo = ProductImpressionEvent.createProductInfo(
    product = productItemEventMapper.fromProductItem(
        product = product,
        productListName = productItemAnalyticsList?.listName,
    ),
    clusterName = productItemListName,
    sequence = position,
    checkoutWalkInfo = checkoutWalkInfo,
    groupName = null,
)
