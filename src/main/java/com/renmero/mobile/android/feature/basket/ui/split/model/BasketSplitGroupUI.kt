/*
 * Models one group of the split basket screen as a sealed hierarchy with two cases: a regular
 * checkout group and an out-of-stock group. Each case passes its shared fields up to the base
 * constructor, but groupType is set differently. Regular reads it from
 * checkoutUiData.shippingGroupData.groupType, while OuOfStock fixes it to "out_of_stock". The
 * itemsDetailed property gives callers one row list per group, whichever case they hold.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModelsPerGroup
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice

/**
 * Subclasses override the open properties and pass the same values to this constructor, so the
 * base and override values match. groupType is not open and is set only through the constructor.
 */
@StabilityInferred(parameters = 0)
sealed class BasketSplitGroupUI(
    open val groupDisplayName: String,
    open val items: List<ProductItem>,
    open val itemIndexes: Map<ProductId, Int>,
    open val itemsQuantity: Int,
    val groupType: String,
) {

    /**
     * Typed as List<Any> because the subclasses hold different row types: flattened product models
     * in Regular and ProductUIModel in OuOfStock.
     */
    abstract val itemsDetailed: List<Any>

    /**
     * itemsDetailed is built once, at construction, by appending each group's items in order into
     * a new ArrayList. For example, groups of 2 and 3 items give a 5-element list. Because it is a
     * body property, equals and hashCode ignore it, but copy rebuilds it from the new
     * itemsDetailedPerGroup.
     */
    @StabilityInferred(parameters = 0)
    @Suppress("LongParameterList")
    data class Regular(
        override val groupDisplayName: String,
        override val items: List<ProductItem>,
        val itemsDetailedPerGroup: List<ProductUIModelsPerGroup>,
        val splitByGroupsEnabled: Boolean,
        override val itemIndexes: Map<ProductId, Int>,
        override val itemsQuantity: Int,
        val summariesPerGroup: List<SummaryPerGroupUI>? = null,
        val totalPrice: SummaryWidgetTotalPrice,
        val summaryLines: List<SummaryLineUI>,
        val summaryWidgetContent: SummaryWidgetContent,
        val slotInformation: CharSequence? = null,
        val checkoutUiData: CheckoutUiData,
        val isLoading: Boolean = false,
    ) : BasketSplitGroupUI(
        groupDisplayName = groupDisplayName,
        items = items,
        itemIndexes = itemIndexes,
        itemsQuantity = itemsQuantity,
        groupType = checkoutUiData.shippingGroupData.groupType,
    ) {
        // Items of all groups flattened into a single list.
        @Suppress("ForbidMutableCollectionTypes")
        override val itemsDetailed: MutableList<Any> = itemsDetailedPerGroup
            .flatMapTo(ArrayList()) { it.items }
    }

    /**
     * Puts product models straight into itemsDetailed and carries no price, summary or checkout
     * data, so a fixed string is its only groupType.
     */
    @StabilityInferred(parameters = 0)
    data class OuOfStock(
        override val groupDisplayName: String,
        override val items: List<ProductItem>,
        override val itemsDetailed: List<ProductUIModel>,
        override val itemIndexes: Map<ProductId, Int>,
        override val itemsQuantity: Int,
    ) : BasketSplitGroupUI(
        groupDisplayName = groupDisplayName,
        items = items,
        itemIndexes = itemIndexes,
        itemsQuantity = itemsQuantity,
        groupType = "out_of_stock",
    )
}
