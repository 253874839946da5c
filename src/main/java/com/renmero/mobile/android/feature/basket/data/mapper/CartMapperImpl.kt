/*
 * Converts network cart responses into domain models: a full CartDto into a Cart with one
 * CheckoutGroup per DTO checkout group, and a LightCartDto into a Basket. Products, totals,
 * summary lines, fulfillment, loyalty, taxes, carrier info and slot windows are handed to injected
 * mappers. This class decides how items are split into item groups, which per-group summaries are
 * kept and which slot type is built. In mapCart the item grouping comes first, because the
 * per-group summaries count item quantities from it. mapLightCart fills anything the light DTO
 * lacks with empty lists, null or NO_ORDER.
 */
package com.renmero.mobile.android.feature.basket.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.common.reference.NO_ORDER
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CartMapper
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart
import com.renmero.mobile.core.basket.domain.model.ProductItemsPerGroup
import com.renmero.mobile.core.basket.domain.model.SummaryPerGroup

/**
 * Keeps no state beyond its mappers. summariesPerGroupMapper is used here only through its
 * cartTotalsMapper and orderSummaryDtoMapper properties, while the class's own cartTotalsMapper
 * maps each checkout group's overall totals and the light totals.
 */
internal class CartMapperImpl(
    private val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    private val commonBasketMapper: CommonBasketMapperImpl,
    private val productDtoMapper: ProductDtoMapper,
    private val timeWindowDtoMapper: TimeWindowDtoMapper,
    private val onDemandPropertiesDtoMapper: OnDemandPropertiesDtoMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
    private val cartTotalsMapper: CartTotalsMapper,
    private val summariesPerGroupMapper: SummariesPerGroupMapper,
) : CartMapper {

    /**
     * Checkout groups are mapped one by one in DTO order, and unassignedProducts are mapped apart
     * from any checkout group.
     */
    override fun mapCart(cartDto: CartDto) = Cart(
        deliveryDestinationId = cartDto.deliveryDestinationId,
        isOrderEdit = cartDto.isOrderEdit,
        checkoutGroups = cartDto.checkoutGroups.map { checkoutGroupDto ->

            val itemGroups = checkoutGroupDto.itemGroups
            // Without item groups, all items go into a single group named null, and
            // splitByGroupsEnabled below comes out false.
            val productItemsPerGroup = if (itemGroups.isNullOrEmpty()) {
                listOf(ProductItemsPerGroup(groupName = null, items = checkoutGroupDto.items.mapProducts()))
            } else {
                // Each product belongs to the first item group that lists its id
                val productsByGroup = checkoutGroupDto.items.groupBy {
                    // A product whose id no item group lists makes first throw
                    // NoSuchElementException, which aborts the whole mapCart call.
                    itemGroups.first { g ->
                        g.items.any { item ->
                            item == it.productId
                        }
                    }.groupName
                }
                // The result keeps the itemGroups order and drops groups with no listed ids or no
                // matched products. For example, groups A [1, 2], B [] and C [3] with items 1 and
                // 3 give A with item 1 and C with item 3, and B is left out.
                itemGroups.mapNotNull { group ->
                    group.items.isEmpty().ifFalse { productsByGroup[group.groupName]?.takeIf { products -> products.isNotEmpty() } }?.let {
                        ProductItemsPerGroup(
                            groupName = group.groupName,
                            items = it.mapProducts(),
                        )
                    }
                }
            }

            // associateBy keeps the last entry when two groups share a name. Ungrouped carts use
            // the key null.
            val productsItemsGroupMap = productItemsPerGroup.associateBy { it.groupName }

            Cart.CheckoutGroup(
                itemsPerGroup = productItemsPerGroup,
                summariesPerGroup = checkoutGroupDto.totalsWithSummaryGroups?.mapNotNull { group ->
                    val productItems = productsItemsGroupMap[group.groupName]
                    // Quantity is 0 when the summary names a group that has no mapped items, for
                    // example one dropped above.
                    val quantity = productItems?.items?.sumOf { it.basketInfo.itemQuantity } ?: 0

                    val totals = group.totals?.let { summariesPerGroupMapper.cartTotalsMapper.toTotals(it) }
                    // A missing totals block counts as empty, the same as a zero item price after
                    // promos.
                    val isEmptySummary = totals?.itemPriceAfterPromos?.isZero ?: true

                    // Item lines are dropped when the group holds no items
                    val lines = summariesPerGroupMapper.orderSummaryDtoMapper.toOrderSummaryLines(group.summary.lines)
                        .let { if (quantity >= 1) it else it.filter { line -> line.subType != OrderSummaryLine.SubType.Items } }

                    // A summary is dropped only when it has no lines left and its totals are
                    // empty. For example, quantity 0 with only Items lines filters to an empty
                    // list, and with a zero item price the group yields null.
                    if (lines.isEmpty() && isEmptySummary) {
                        null
                    } else {
                        SummaryPerGroup(
                            groupName = group.groupName,
                            totals = totals,
                            summary = lines,
                        )
                    }
                },
                totals = cartTotalsMapper.toTotals(checkoutGroupDto.totals),
                checkout = checkoutGroupDto.cartCheckoutGroup.run {
                    // The minimum checkout threshold is paired with the group's taxation, so both
                    // come from the same cartCheckoutGroup.
                    Cart.Checkout(
                        checkoutRestrictions = checkoutRestrictions,
                        minimumCheckoutThreshold = TaxationMoney(
                            money = minimumCheckoutThreshold,
                            taxation = taxation.toTaxation(),
                        ),
                        remainingAmountToThreshold = remainingAmountToThreshold,
                        fulfillment = commonBasketMapper.mapFulfillment(fulfillment),
                    )
                },
                loyalty = commonBasketMapper.mapLoyalty(checkoutGroupDto.loyalty),
                orderId = checkoutGroupDto.cartCheckoutGroup.orderId,
                summary = orderSummaryDtoMapper.toOrderSummaryLines(checkoutGroupDto.summaryDto.lines),
                paymentSplit = orderSummaryDtoMapper.toOrderSummaryLines(checkoutGroupDto.summaryDto.split),
                isCheckedOut = checkoutGroupDto.isCheckedOut,
                orderEditChangesBy = checkoutGroupDto.orderEditChangesBy,
                nextAvailableSlot = checkoutGroupDto.nextAvailableSlot?.let { nextAvailableSlot ->
                    val carrierInfo = nextAvailableSlot.carrierDetails?.let { carrierDetailsDtoMapper.toCarrierInfo(it) }
                    val deliveryMethod = nextAvailableSlot.deliveryMethod
                    // A missing price-change flag is read as false.
                    val isDeliveryPriceChanged = nextAvailableSlot.deliveryPriceChanged ?: false

                    // This when is the value of the let, so it must cover every SlotType. Each
                    // branch needs its own detail field.
                    when (nextAvailableSlot.slotDetails.slotType) {
                        SlotType.STANDARD -> {
                            // A Standard slot without a slot window throws
                            // IllegalArgumentException with this message and fails the whole cart
                            // mapping.
                            val freeDeliveryMinimum = requireNotNull(nextAvailableSlot.slotDetails.slotWindow) { "SlotWindow cannot be null for Standard slots!" }
                            Slot.Standard(
                                deliveryMethod = deliveryMethod,
                                carrierInfo = carrierInfo,
                                deliveryPriceChanged = isDeliveryPriceChanged,
                                timeWindow = timeWindowDtoMapper.toTimeWindow(freeDeliveryMinimum),
                            )
                        }

                        SlotType.ON_DEMAND -> {
                            // An OnDemand slot without on-demand properties throws
                            // IllegalArgumentException in the same way. Here deliveryMethod goes
                            // into the properties mapper rather than onto the slot itself.
                            val onDemandProperties = requireNotNull(nextAvailableSlot.slotDetails.onDemandProperties) { "OnDemandProperties cannot be null for OnDemand slots!" }
                            Slot.OnDemand(
                                deliveryPriceChanged = isDeliveryPriceChanged,
                                onDemandProperties = onDemandPropertiesDtoMapper.toOnDemandProperties(onDemandProperties, deliveryMethod),
                                carrierInfo = carrierInfo,
                            )
                        }
                    }
                },
                shippingGroupType = checkoutGroupDto.cartCheckoutGroup.shippingGroupType,
                shippingGroupTypeDisplayName = checkoutGroupDto.cartCheckoutGroup.shippingGroupTypeDisplayName.orEmpty(),
                taxes = commonBasketMapper.mapTaxesTotals(checkoutGroupDto.totals.taxesTotals),
                splitByGroupsEnabled = !checkoutGroupDto.itemGroups.isNullOrEmpty(),
            )
        },
        unassignedProducts = cartDto.unassignedProducts.mapProducts(),
        taxesNotIncludedMessage = cartDto.taxesNotIncludedMessage,
    )

    /**
     * Maps the lightweight cart. Items here carry no product details, so no item has an age
     * restriction or needs the medical questionnaire. The light cart has no vouchers, loyalty,
     * summary, taxes, payment checks or delivery, so those stay empty.
     */
    override fun mapLightCart(lightCartDto: LightCartDto) = Basket(
        items = if (lightCartDto.items.isEmpty()) {
            emptyList()
        } else {
            // Light items keep only the id, the quantity and any quantity restriction group. A
            // missing checkoutCorrelationId below becomes NO_ORDER.
            lightCartDto.items.map { item ->
                Basket.Item(
                    retailerProductId = item.retailerProductId,
                    quantity = item.quantity,
                    ageRestriction = 0,
                    medicalQuestionnaireRequired = false,
                    quantityRestrictionGroup = item.quantityRestrictionGroup?.let {
                        // Built only when the DTO item has a restriction group, so items without
                        // one keep null.
                        QuantityRestrictionGroup(
                            quantityRestrictionGroupId = it.quantityRestrictionGroupId,
                            contribution = it.contribution,
                        )
                    },
                )
            }
        },
        totals = cartTotalsMapper.toLightTotals(lightCartDto.totals),
        checkout = lightCartDto.defaultCheckoutGroup.run {
            // All checkout fields except delivery come from defaultCheckoutGroup. The active group
            // only supplies activeCheckoutGroupId and, when present, its totals.
            Basket.Checkout(
                checkoutRestrictions = checkoutRestrictions,
                minimumCheckoutThreshold = TaxationMoney(
                    money = minimumCheckoutThreshold,
                    taxation = taxation.toTaxation(),
                ),
                remainingAmountToThreshold = remainingAmountToThreshold,
                fulfillment = commonBasketMapper.mapFulfillment(fulfillment),
                delivery = null,
                isEditEligible = isEditEligible,
            )
        },
        vouchers = emptyList(),
        loyalty = null,
        checkoutCorrelationId = lightCartDto.checkoutCorrelationId?.let { OrderReference(it) } ?: NO_ORDER,
        orderId = lightCartDto.defaultCheckoutGroup.orderId,
        bufferReservationMessage = null,
        taxesNotIncludedMessage = lightCartDto.taxesNotIncludedMessage,
        isCheckedOut = lightCartDto.isCheckedOut,
        isOrderEdit = lightCartDto.isOrderEdit,
        orderEditChangesBy = lightCartDto.orderEditChangesBy,
        specifiedPaymentMethod = null,
        region = Region.fromDto(lightCartDto.region),
        taxes = emptyList(),
        summary = emptyList(),
        paymentSplit = emptyList(),
        paymentChecks = null,
        medicalQuestionnaire = null,
        deliveryDestinationId = lightCartDto.deliveryDestinationId,
        shippingGroupType = lightCartDto.defaultCheckoutGroup.shippingGroupType,
        activeCheckoutGroupId = lightCartDto.activeCheckoutGroup?.orderId,
        activeCheckoutGroupTotals = lightCartDto.activeCheckoutGroupTotals?.let(cartTotalsMapper::toLightTotals),
        cartId = lightCartDto.cartId,
    )

    /**
     * Returns an ArrayList and never passes a promoted campaign to the product mapper.
     */
    private fun List<ProductDto>.mapProducts() = mapTo(arrayListOf()) { productDtoMapper.map(productItemDto = it, promotedCampaignDto = null) }

    // Yields null when the receiver is true, otherwise the lambda's result
    private fun <T : Any> Boolean.ifFalse(value: () -> T?) = if (this) null else value()
}
