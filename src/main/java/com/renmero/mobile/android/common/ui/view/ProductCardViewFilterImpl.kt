/*
 * Reports analytics product info for the product cards a recycler view shows against a target
 * view. It reads the visible Epoxy models once, groups them by card model class and takes product
 * info from the first group that has any.
 */
package com.renmero.mobile.android.common.ui.view

import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.ui.view.ProductCardViewFilter
import com.renmero.mobile.android.lib.product.ui.epoxy.ComposableFopEpoxyModel
import com.renmero.mobile.android.util.getVisibleModels

class ProductCardViewFilterImpl : ProductCardViewFilter {

    override fun filterViews(recyclerView: EpoxyRecyclerView, displayTargetView: View): List<ProductInfo?> {
        val bounds =
            recyclerView.getVisibleModels(displayTargetView).toList()

        val firstOfCfop = bounds.filterIsInstance<ConfigurableProductCardViewModel_>()
        val firstOfComposableCfop = bounds.filterIsInstance<ComposableFopEpoxyModel>()
        val firstOfLegacyCfop =
            bounds.filterIsInstance<ProductCardViewModel_>()

        // Groups are checked in a fixed order and only one group is returned, so with two
        // configurable cards and three legacy cards visible the result has two entries; with none
        // visible it is empty.
        return when {
            firstOfCfop.isNotEmpty() -> firstOfCfop.map { it.impression() }
            firstOfComposableCfop.isNotEmpty() -> firstOfComposableCfop.map { it.productInfo }
            firstOfLegacyCfop.isNotEmpty() -> firstOfLegacyCfop.map { it.impression }
            else -> emptyList()
        }
    }
}
