/*
 * Composes a single regular-product card in the lazy grid and logs its impression. On each
 * composition it turns the product into an analytics event for the current section, wraps that
 * event in product info holding the item's index, and hands the info to ProductImpressionClick
 * through the card's impression modifier. The shared impressionState is read at composition time
 * and passed to that modifier together with a key built from the index and uuid.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import java.util.UUID
import tv.abema.compose.impression.ImpressionState
import tv.abema.compose.impression.impression

class RegularProductItem(
    private val productItemEventMapper: ProductItemEventMapper,
    private val item: RegularsScreenState.Item.RegularsProduct,
    private val sectioned: AnalyticsProductListImpl.Sectioned,
    private val uuid: UUID,
    private val impressionState: MutableState<ImpressionState>,
    private val productCallbacks: RegularsProductCallbacks,
    private val regularCallbacks: RegularCardCallbacks
) {
    @Composable
    fun LazyGridItemScope.invoke() {
        // Recomputed on every recomposition, and the section's analytics name travels along with
        // the product.
        val event = productItemEventMapper.fromProductItem(item.productUiModel.productItem, sectioned.analyticsName)
        // Positions carry over directly: an item at index 0 yields product info with index 0.
        val productInfo = ProductImpressionEvent.createProductInfoWithDefaults(event, index = item.index)
        // The key for index 2 reads "product_card_item_key-_2_" plus the uuid, so each grid
        // position has its own key under one uuid. The 0 given to ProductImpressionClick is the
        // only difference from OtherProductItem, which passes 1. Padding reads the
        // bricks_spacing_extra_large dimension resource below each card.
        ComposableProductCard(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.bricks_spacing_extra_large))
                .impression(
                    "product_card_item_key-_${item.index}_$uuid",
                    impressionState.value,
                    ProductImpressionClick(productCallbacks, productInfo, 0)
                ),
            uiModel = item.productUiModel,
            index = item.index,
            productCardCallbacks = productCallbacks,
            regularCardCallbacks = regularCallbacks,
            sectioned = sectioned,
            isRegularsScreen = true
        )
    }
}
