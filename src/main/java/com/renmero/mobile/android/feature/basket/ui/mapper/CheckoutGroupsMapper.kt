/*
 * Turns cart data into basket UI models: summary lines into SummaryLineUI rows, product items into
 * matching order item and product UI lists, and checkout groups into delivery group rows. The two
 * mapping helpers are extensions declared inside the class, so callers need the mapper in scope,
 * as inside with(mapper). Several dependencies are internal so other code in the module can reach
 * them through the mapper.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.orderitems.OrderItemUiModel
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupSimpleUI
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.map
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromCartUseCase
import com.renmero.mobile.core.basket.domain.model.Cart

@StabilityInferred(parameters = 0)
internal class CheckoutGroupsMapper(
    getSummaryWidgetContentFromCart: GetSummaryWidgetContentFromCartUseCaseImpl,
    internal val moneyFormatter: MoneyPresentationFormatter,
    private val productUiMapper: ProductUiMapper,
    private val productToOrderItemUiModelMapper: ProductToOrderItemUiModelMapper,
    internal val slotPresentationMapper: SlotPresentationMapper,
    internal val resources: Resources,
) {

    /**
     * Keeps the injected implementation under its interface type, so users of this property see
     * only GetSummaryWidgetContentFromCartUseCase.
     */
    internal val getSummaryWidgetContent: GetSummaryWidgetContentFromCartUseCase = getSummaryWidgetContentFromCart

    internal fun OrderSummaryLine.mapSummaryLine() = SummaryLineUI(
        LabelData(title, note, false),
        toAmountData(moneyFormatter),
        null,
    )

    /**
     * Each item adds exactly one entry to each list, so the two lists keep the same length and
     * order; three items give two three-element lists, and an empty receiver returns null.
     */
    @Suppress("MaxLineLength")
    internal fun List<ProductItem>.mapProducts(configs: ProductUIConfigs?, makeFeatured: Boolean): Pair<List<OrderItemUiModel>, List<ProductUIModel>>? {
        val orderItems = mutableListOf<OrderItemUiModel>()
        val productUiModels = mutableListOf<ProductUIModel>()
        forEach { productItem ->
            orderItems += productToOrderItemUiModelMapper.toOrderItemUiModel(productItem)
            // Only the product UI model sees the featured copy; the order item row is built from
            // the unchanged item.
            val itemToMap = if (makeFeatured) productItem.copy(isFeatured = true) else productItem
            productUiModels += productUiMapper.map(itemToMap, uiConfig = configs)
        }
        return if (orderItems.isNotEmpty() && productUiModels.isNotEmpty()) orderItems to productUiModels else null
    }

    /**
     * Each delivery of the basket for the multiple deliveries sheet: its name, its lines and how many units they hold.
     */
    fun toDeliveryGroups(checkoutGroups: List<Cart.CheckoutGroup>): List<BasketSplitGroupSimpleUI> = checkoutGroups.map { group ->
        BasketSplitGroupSimpleUI(group.shippingGroupTypeDisplayName, group.productItems, group.productItems.sumOf { it.basketInfo.itemQuantity })
    }
}
