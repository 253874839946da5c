/*
 * Draws one "other product" card in the lazy grid and reports when it becomes visible. Each
 * composition maps the item's product to an analytics event tagged with the section's analytics
 * name, adds the item's index as product info, and attaches an impression modifier that receives
 * that info. Card callbacks for both products and regulars are passed through unchanged, and
 * isRegularsScreen is always true.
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

class OtherProductItem(
    private val productItemEventMapper: ProductItemEventMapper,
    private val item: RegularsScreenState.Item.OtherProduct,
    private val sectioned: AnalyticsProductListImpl.Sectioned,
    private val uuid: UUID,
    private val impressionState: MutableState<ImpressionState>,
    private val productCallbacks: RegularsProductCallbacks,
    private val regularCallbacks: RegularCardCallbacks
) {

    @Composable
    fun LazyGridItemScope.invoke() {
        // This mapping runs again on every recomposition, and its result is tagged with
        // sectioned.analyticsName.
        val event = productItemEventMapper.fromProductItem(item.productUiModel.productItem, sectioned.analyticsName)
        // Copies the grid position into the product info, so the item at index 4 produces info
        // with index 4.
        val productInfo = ProductImpressionEvent.createProductInfoWithDefaults(event, index = item.index)
        // The impression key joins the index and uuid, so index 3 gives
        // "product_card_item_key-_3_" followed by the uuid; cards at different indexes get
        // separate keys, and a new uuid makes every key new. ProductImpressionClick gets 1 here,
        // whereas RegularProductItem passes 0.
        ComposableProductCard(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.bricks_spacing_extra_large))
                .impression(
                    "product_card_item_key-_${item.index}_$uuid",
                    impressionState.value,
                    ProductImpressionClick(productCallbacks, productInfo, 1)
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
