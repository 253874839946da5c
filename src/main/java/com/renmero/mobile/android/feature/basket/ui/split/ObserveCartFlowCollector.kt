/*
 * Turns each cart into the ordered list of basket split groups and sends it downstream. emit folds
 * over the cart's checkout groups and maps each one, through the view model's checkout groups
 * mapper, into a regular group with products, per-group product lists, summaries, slot text and
 * checkout data. The fold carries a running product index offset so each product gets a
 * basket-wide position. Unassigned products are then mapped into an optional out-of-stock group
 * that is appended last. buildSlotSequence supplies the slot text, choosing either carrier
 * formatting or a warning string template. No state is kept between carts, so each list is rebuilt
 * from one cart alone.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.partitionOrderSummaryLines
import com.renmero.mobile.android.feature.basket.ui.mapper.SlotPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.feature.basket.ui.split.model.SummaryPerGroupUI
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModelsPerGroup
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import com.renmero.mobile.core.basket.domain.model.Cart
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCartFlowCollector(
    val collector: FlowCollector<List<BasketSplitGroupUI>>,
    val viewModel: BasketSplitViewModel,
) : FlowCollector<Cart> {

    /**
     * Runs once per cart from the upstream. The result depends only on this cart and on the view
     * model's current mapper and product UI config, so a later cart fully replaces the earlier
     * list.
     */
    override suspend fun emit(value: Cart) {
        val currentCart = value
        val mapper = viewModel.checkoutGroupsMapper
        val checkoutGroups = currentCart.checkoutGroups

        // Read once per cart and reused for every checkout group and for the unassigned products,
        // so all groups in one emission share the same config.
        val uiConfig = viewModel.productUIConfigObserverDelegate.getProductUIConfigs()
        val unassignedProducts = currentCart.unassignedProducts
        val resources = mapper.resources

        // Accumulates the regular groups together with the running offset of product indices
        val regularGroups = checkoutGroups.fold(emptyList<BasketSplitGroupUI.Regular>() to 0) { (list, index), checkoutGroupCart ->
            val cartProducts = checkoutGroupCart.productItems
            // Basket-wide position of this group's first product; it is 0 for the first group.
            val productIndexOffset = index

            var regularGroups = list
            // Offset for the next group. It grows by this group's product count even when the
            // group is skipped below, so groups of 3, 2 and 4 products start at 0, 3 and 5.
            val currentIndex = productIndexOffset + cartProducts.size

            // A null result means this checkout group adds no regular group; only the offset
            // advances.
            val result = with(mapper) { cartProducts.mapProducts(uiConfig, false) }

            if (result != null) {
                val (items, productUiModels) = result
                // Only the first part of the partitioned summary lines becomes the group's summary
                // rows.
                val orderSummaryLines = checkoutGroupCart.summary.partitionOrderSummaryLines(true).first
                val productsPerGroup = checkoutGroupCart.itemsPerGroup.map { group ->
                    val groupName = group.groupName ?: ""
                    // A missing group name becomes an empty string. The group's product models are
                    // those whose retailer product id matches any item in the group, kept in
                    // mapped order, so a model whose id appears in several groups is listed in
                    // each of them.
                    val productUiModelsResult = productUiModels.filter { product ->
                        group.items.any { it.retailerProductId == product.product.retailerProductId }
                    }
                    ProductUIModelsPerGroup(
                        groupName = groupName,
                        items = productUiModelsResult,
                    )
                }

                // Keys carry the position inside this group and values the basket-wide position.
                // With an offset of 3, the group's second model maps index 1 to 4.
                val productsIndicesMap = productUiModels
                    .mapIndexed { indexInGroup, productUIModel ->
                        ProductId(productUIModel.product.retailerProductId, indexInGroup, null, false, false, false, null) to (indexInGroup + productIndexOffset)
                    }
                    .toMap()
                // Group total after promotions, formatted by the money formatter and turned into a
                // String with toString.
                val groupPriceText = mapper.moneyFormatter.createColoredMoney(
                    checkoutGroupCart.totals.itemPriceAfterPromos,
                ).toString()
                // The short label comes first and the full label second, as the two variants of
                // the total-price note.
                val additionalSummaryPriceLabel = AlternatePronunciationString(
                    resources.getString(R.string.summary_widget_total_price_sticker_label_short),
                    resources.getString(R.string.summary_widget_total_price_sticker_label),
                )
                val additionalTotalPrice = SummaryWidgetTotalPrice(
                    price = groupPriceText,
                    note = additionalSummaryPriceLabel,
                )

                val orderSummaryWidgetItems = orderSummaryLines.map { summaryItem ->
                    with(mapper) { summaryItem.mapSummaryLine() }
                }

                // Widget content is built from the whole checkout group, separately from the
                // summary rows above.
                val summaryWidgetUIModel = mapper.getSummaryWidgetContent.getSummaryWidgetContent(
                    checkoutGroupCart,
                    true,
                    false,
                )
                val checkout = checkoutGroupCart.checkout
                val checkoutTotals = checkout.fulfillment?.slot
                val configSlot = checkoutGroupCart.nextAvailableSlot

                // The slot text prefers the current fulfillment's slot with the checkout warning
                // template. Without that slot it falls back to the next available slot with the
                // missing-slot trolley warning. With neither, the group has no slot text.
                val slot = if (checkoutTotals != null) {
                    buildSlotSequence(checkoutTotals, R.string.checkout_slot_warning, mapper.slotPresentationMapper.context, mapper.slotPresentationMapper)
                } else if (configSlot != null) {
                    buildSlotSequence(configSlot, R.string.checkout_slot_trolley_warning_missing, mapper.slotPresentationMapper.context, mapper.slotPresentationMapper)
                } else {
                    null
                }
                // False when there is no fulfillment or the fulfillment has no slot.
                val isDeliveryPriceChanged = checkout.fulfillment?.slot?.deliveryPriceChanged ?: false
                // Product ids come from all of this group's cart products, not from the mapped
                // models.
                val shippingGroup = ShippingGroupData(
                    groupType = checkoutGroupCart.shippingGroupType,
                    groupName = checkoutGroupCart.shippingGroupTypeDisplayName,
                    productsIds = cartProducts.map { it.retailerProductId },
                    fulfillment = checkout.fulfillment,
                    orderId = checkoutGroupCart.orderId,
                )

                val regularGroupPartnersAICheckoutDataUi = CheckoutUiData(
                    checkoutRestrictions = checkout.checkoutRestrictions,
                    minimumCheckoutThreshold = checkout.minimumCheckoutThreshold,
                    remainingAmountToThreshold = checkout.remainingAmountToThreshold,
                    isCheckedOut = checkoutGroupCart.isCheckedOut,
                    shippingGroupData = shippingGroup,
                    deliveryPriceChanged = isDeliveryPriceChanged,
                )

                // Returns the grown list paired with the advanced offset, which becomes the
                // accumulator for the next group. itemsQuantity sums basket quantities, so items
                // with quantities 2 and 3 give 5.
                regularGroups.plus(
                    BasketSplitGroupUI.Regular(
                        groupDisplayName = checkoutGroupCart.shippingGroupTypeDisplayName,
                        items = cartProducts,
                        itemsDetailedPerGroup = productsPerGroup,
                        splitByGroupsEnabled = checkoutGroupCart.splitByGroupsEnabled,
                        itemIndexes = productsIndicesMap,
                        itemsQuantity = checkoutGroupCart.productItems.sumOf { it.basketInfo.itemQuantity },
                        summariesPerGroup = checkoutGroupCart.summariesPerGroup?.let { data ->
                            data.map { item ->
                                val totalAmount = item.totals.let { totals ->
                                    val isNestedInCheckout = data.size == 1

                                    // A subtotal row appears only when totals exist and there is
                                    // more than one per-group summary. A single summary counts as
                                    // nested in the checkout and gets no subtotal.
                                    if (totals != null && !isNestedInCheckout) {
                                        SummaryLineUI(
                                            label = LabelData(
                                                title = resources.getString(R.string.checkout_group_total),
                                                boldTitle = true,
                                            ),
                                            amount = AmountData(
                                                formattedMoney = mapper.moneyFormatter
                                                    .createColoredMoney(totals.itemPriceAfterPromos)
                                                    .toString(),
                                                isPositiveValue = false,
                                            ),
                                            subtype = null,
                                        )
                                    } else {
                                        null
                                    }
                                }
                                // Only entries that are OrderSummaryLine are mapped into rows;
                                // other summary entries are dropped.
                                SummaryPerGroupUI(
                                    groupName = item.groupName,
                                    summaryLines = item.summary.filterIsInstance<OrderSummaryLine>().map { with(mapper) { it.mapSummaryLine() } },
                                    subtotal = totalAmount,
                                )
                            }
                        },
                        totalPrice = additionalTotalPrice,
                        summaryLines = orderSummaryWidgetItems,
                        summaryWidgetContent = summaryWidgetUIModel,
                        slotInformation = slot,
                        checkoutUiData = regularGroupPartnersAICheckoutDataUi,
                    ),
                ) to currentIndex
            } else {
                // Skipped group: the list is unchanged, but the offset still moves past its
                // products.
                regularGroups to currentIndex
            }
        }
        // Widened to the base group type so that the out-of-stock group can be appended.
        val regularGroupsList = regularGroups.first.toMutableList<BasketSplitGroupUI>()

        // Unassigned products are mapped with the flag set to true; a null result means no
        // out-of-stock group.
        val uiModelsOutOfStockResult = with(mapper) { unassignedProducts.mapProducts(uiConfig, true) }

        val uiModelsOutOfStockGroup: BasketSplitGroupUI.OuOfStock? = uiModelsOutOfStockResult?.let { (items, productUiModels) ->
            val indexInGroup = regularGroupsList.sumOf { it.items.size }
            val productsIndicesMap = productUiModels
                .mapIndexed { index, model ->
                    ProductId(model.product.retailerProductId, index, null, false, false, false, null) to (index + indexInGroup)
                }
                .toMap()
            BasketSplitGroupUI.OuOfStock(
                resources.getString(R.string.cart_ui_title_out_of_stock_items),
                unassignedProducts,
                productUiModels,
                productsIndicesMap,
                unassignedProducts.sumOf { it.basketInfo.itemQuantity },
            )
        }
        // When present, the out-of-stock group is always the last entry.
        uiModelsOutOfStockGroup?.let { regularGroupsList.add(it) }
        // A read-only copy is emitted so the mutable working list is not handed downstream.
        collector.emit(regularGroupsList.toList())
    }

    /**
     * Builds the text shown for a slot. When carrier info exists and is not a grid slot, the
     * carrier formatting is returned directly and textResId is not used. Otherwise the formatted
     * time is placed into the textResId template.
     */
    private fun buildSlotSequence(
        slot: Slot,
        textResId: Int,
        context: Context,
        slotPresentationMapper: SlotPresentationMapper,
    ): CharSequence {
        val carrierInfo = slot.carrierInfo
        if (carrierInfo != null && carrierInfo.isNotGridSlot()) {
            return when (slot) {
                is Slot.Standard -> slotPresentationMapper.carriersTimeSlotMapper.formatTimeWindow(carrierInfo.slotTimesDisplayType, slot.timeWindow)
                is Slot.OnDemand -> slotPresentationMapper.formatSlotTime(slot, carrierInfo)
            }
        }
        return when (slot) {
            is Slot.Standard -> {
                // A standard slot's start and end are formatted as one range, using the future
                // short date style and relative wording within the same zone, before going into
                // the template.
                val timeWindow = slot.timeWindow
                context.getString(
                    textResId,
                    slotPresentationMapper.dateAndTimePresentationFormatter.formatRange(
                        timeWindow.startTime,
                        timeWindow.endTime,
                        DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                        DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
                    ),
                )
            }
            is Slot.OnDemand -> {
                // On-demand formatting yields a pair of time texts, and each is placed into the
                // same template.
                val suffixes = slotPresentationMapper.formatOnDemandTimes(slot.onDemandProperties)
                val firstText = context.getString(textResId, suffixes.first)
                val secondText = context.getString(textResId, suffixes.second)
                // The texts are passed in reverse order: the second text first and the first text
                // second.
                AlternatePronunciationString(secondText, firstText)
            }
        }
    }
}
