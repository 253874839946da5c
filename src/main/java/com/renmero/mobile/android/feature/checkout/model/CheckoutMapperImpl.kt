/*
 * Translates checkout network DTOs into domain models and builds the request DTOs sent when
 * checking out. Each override of CheckoutMapper works on its own: it reads one DTO, copies plain
 * fields and hands nested parts to the injected mappers and converters. Those collaborators are
 * the only state the class holds, and it only reads them, so the methods can be called in any
 * order. The incoming side covers restrictions, the web 3DS challenge, the basket summary, the
 * completed order, terms and the payment session. The outgoing side covers the quick-add and
 * payment checkout bodies and the shipping group. Missing optional sections become null or an
 * empty list, or are dropped, while mapComplete throws IllegalArgumentException through require
 * when fields it needs are absent.
 */
package com.renmero.mobile.android.feature.checkout.model

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.CollectionPointDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.OrderSummaryDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.datamodel.lightweight.OrderItem
import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.mapper.BillingAddressDtoMapperImpl
import com.renmero.mobile.android.feature.instalments.data.FinancingPlansMapperImpl
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter.Companion.toLoyaltyAmount
import com.renmero.mobile.android.feature.order.domain.mapper.CheckedOutDeliveryDetailsMapperImpl
import com.renmero.mobile.android.feature.voucher.data.model.VoucherConverter
import com.renmero.mobile.android.lib.address.mapper.BillingAddressDtoMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.checkout.data.CheckoutBraintreeDto
import com.renmero.mobile.android.lib.checkout.data.CheckoutBraintreeDto.PspSessionDto.RequiredAuthenticationAction as ActionDto
import com.renmero.mobile.android.lib.checkout.data.PspWeb3DSChallengeRequestedDto
import com.renmero.mobile.android.lib.checkout.data.ShippingGroupTypeDto
import com.renmero.mobile.android.lib.checkout.data.TermsAndConditionsDto
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.domain.model.Consent
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper
import com.renmero.mobile.android.lib.checkout.model.payment.CheckoutDto
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansMapper
import com.renmero.mobile.android.lib.order.domain.mapper.CheckedOutDeliveryDetailsMapper
import com.renmero.mobile.android.lib.payment.mapper.PaymentInfoDtoMapper
import com.renmero.mobile.android.lib.slot.mapper.UnavailableItemDtoMapper
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutRestrictionsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutSummaryDto
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CommonBasketMapper
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import dagger.Reusable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Reusable
@OpenForTesting
class CheckoutMapperImpl internal constructor(
    private val loyaltyConverter: LoyaltyConverter,
    private val paymentInfoDtoMapper: PaymentInfoDtoMapper,
    private val voucherConverter: VoucherConverter,
    private val orderSummaryDtoMapper: OrderSummaryDtoMapper,
    private val commonBasketMapper: CommonBasketMapper,
    financingPlansMapper: FinancingPlansMapperImpl,
    checkedOutDeliveryDetailsMapper: CheckedOutDeliveryDetailsMapperImpl,
    private val collectionPointDetailsDtoMapper: CollectionPointDetailsDtoMapper,
    private val unavailableItemDtoMapper: UnavailableItemDtoMapper,
    billingAddressDtoMapper: BillingAddressDtoMapperImpl,
    private val productItemMapper: ProductItemMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
) : CheckoutMapper {

    /**
     * Narrowing the Impl parameters to their interfaces here means the methods below only use what
     * FinancingPlansMapper, CheckedOutDeliveryDetailsMapper and BillingAddressDtoMapper declare.
     * Changing the parameter types would change what Dagger has to provide.
     */
    private val financingPlansMapper: FinancingPlansMapper = financingPlansMapper
    private val checkedOutDeliveryDetailsMapper: CheckedOutDeliveryDetailsMapper = checkedOutDeliveryDetailsMapper
    private val billingAddressDtoMapper: BillingAddressDtoMapper = billingAddressDtoMapper

    /**
     * Every DTO is turned into a Charge before filtering, and the first one with a matching type
     * wins. Example: charges Delivery 3.00, CarrierBag 0.10 and CarrierBag 0.20, searched for
     * CarrierBag, give 0.10. An empty list or no match gives null.
     */
    private fun findChargeByType(type: Charge.ChargeType, list: List<CheckoutCompleteDto.ChargeDto>): Charge? {
        return list.map { Charge(type = Charge.ChargeType.fromString(it.type), amount = it.amount) }
            .firstOrNull { it.type == type }
    }

    /**
     * Unavailable items keep their DTO order and are each mapped on their own. An empty list gives
     * an empty list, and cartSplitRequired is copied unchanged.
     */
    override fun mapRestrictions(dto: CartCheckoutRestrictionsDto): CheckoutRestrictions {
        return CheckoutRestrictions(
            items = dto.unavailableItems.map(unavailableItemDtoMapper::mapUnavailableItem),
            cartSplitRequired = dto.cartSplitRequired,
        )
    }

    /**
     * Copies the provider and its redirect values one to one without checking them, so whatever
     * the DTO holds reaches the result as is.
     */
    override fun mapPspWeb3DSChallenge(dto: PspWeb3DSChallengeRequestedDto): CheckoutResult.PspWeb3DSChallenge {
        return CheckoutResult.PspWeb3DSChallenge(
            psp = dto.psp,
            pspWebUrl = dto.pspWebUrl,
            successRedirect = dto.successRedirect,
            successParam = dto.successParam,
            errorRedirect = dto.errorRedirect,
            cancelledRedirect = dto.cancelledRedirect,
        )
    }

    /**
     * Builds the checkout basket from the cart summary. Items, totals, vouchers, loyalty, taxes
     * and payment checks go through commonBasketMapper, and summary and split lines go through
     * orderSummaryDtoMapper. Optional sections such as electronic collection, financing options
     * and paymentSummary become null when their DTO is null.
     */
    override fun mapBasket(dto: CartCheckoutSummaryDto): Basket {
        // orderId fills both orderId and checkoutCorrelationId.
        return Basket(
            items = dto.items.run(commonBasketMapper::mapChecks),
            totals = commonBasketMapper.mapTotals(dto.totals),
            checkout = dto.checkout.run {
                // The address needs both details and nickname. If either is null, address is null,
                // and then delivery below is null too. Collection point details, carrier info and
                // deliveryPriceChanged are then dropped even when the delivery DTO exists. This
                // check is what keeps the !! in the branch from throwing.
                val address =
                    if (delivery?.address?.details != null && delivery?.address?.addressNickname != null) {
                        Basket.Address(
                            name = delivery?.address?.addressNickname!!,
                            details = delivery?.address?.details!!,
                            additionalInfo = delivery?.address?.additionalInfo,
                        )
                    } else {
                        null
                    }
                // minimumCheckoutThreshold is always wrapped in TaxationMoney, with a null
                // taxation when the DTO has none. fulfillment is mapped from the raw delivery
                // whether or not an address was built.
                Basket.Checkout(
                    checkoutRestrictions = checkoutRestrictions,
                    minimumCheckoutThreshold = TaxationMoney(
                        money = minimumCheckoutThreshold,
                        taxation = taxation?.toTaxation(),
                    ),
                    remainingAmountToThreshold = remainingAmountToThreshold,
                    fulfillment = commonBasketMapper.mapFulfillment(delivery),
                    delivery = address?.run {
                        // Reached only when address is non-null, which needs delivery non-null, so
                        // delivery!! holds here. The cost is always null, and a missing
                        // deliveryPriceChanged counts as false.
                        Basket.Delivery(
                            address = this,
                            cost = null,
                            collectionInstructions = collectionPointDetailsDtoMapper.toCollectionInstructions(
                                dto = delivery!!.collectionPointDetails,
                            ),
                            deliveryPriceChanged = delivery?.deliveryPriceChanged ?: false,
                            carrierInfo = delivery!!.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo),
                        )
                    },
                    isEditEligible = isEditEligible,
                )
            },
            vouchers = commonBasketMapper.mapItemList(dto.vouchers),
            loyalty = commonBasketMapper.mapLoyalty(dto.loyalty),
            orderId = dto.orderId,
            checkoutCorrelationId = dto.orderId,
            bufferReservationMessage = commonBasketMapper.mapBufferReservationMessage(dto.bufferReservationMessageDto),
            taxesNotIncludedMessage = dto.taxesNotIncludedMessage,
            isCheckedOut = dto.isCheckedOut,
            isOrderEdit = dto.isOrderEdit,
            orderEditChangesBy = dto.orderEditChangesBy,
            specifiedPaymentMethod = dto.specifiedPaymentMethod,
            region = Region.fromDto(dto.region),
            taxes = commonBasketMapper.mapTaxesTotals(dto.totals.taxesTotalsDto),
            summary = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.lines),
            paymentSplit = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.split),
            paymentChecks = commonBasketMapper.mapPaymentChecks(dto.paymentChecksDto, dto.basketPaymentChecksDto),
            medicalQuestionnaire = commonBasketMapper.mapMedicalQuestionnaire(dto.medicalQuestionnaire),
            electronicProductCollection = dto.electronicProductCollectionInfo?.run {
                Basket.ElectronicProductCollection(
                    shortText = shortDescription,
                    extendedText = extendedDescription,
                )
            },
            shippingGroupType = dto.checkout.shippingGroupType,
            shippingGroupDisplayName = dto.checkout.shippingGroupTypeDisplayName,
            financingPlans = dto.financingOptions?.run(financingPlansMapper::mapFinancingPlans),
            ageRestriction = dto.ageRestriction,
            totalMayChange = commonBasketMapper.mapTotalMayChange(dto.totalMayChangeSection),
            paymentSummary = dto.paymentSummary
                ?.run {
                    // The three amounts are copied unchanged, and no totals are computed or
                    // compared here.
                    Basket.PaymentSummary(
                        amountPaidByCustomer = amountPaidByCustomer,
                        amountToBeCharged = amountToBeCharged,
                        amountToBeRefunded = amountToBeRefunded,
                    )
                },
        )
    }

    /**
     * Maps a finished checkout into the result model; isOrderEdit is passed through as
     * editingOrder. It first validates the fields it needs and then assembles the result. Any of
     * these cases throws IllegalArgumentException before anything is built: a null orderReference,
     * totalPrice or itemPriceAfterPromos; a missing delta or delta total; a loyalty delta with no
     * redeemed value; an updated product without retailerProductId; or a voucher lacking an id or
     * amount.
     */
    override fun mapComplete(dto: CheckoutCompleteDto, isOrderEdit: Boolean): CheckoutResult.Complete {
        val orderReference = dto.orderReference
        // The cutoff date is optional. It appears in the error message below and passes through as
        // orderEditCutoff, possibly null.
        val orderEditCutoff = dto.cutoffDate
        val totalPrice = dto.totalPrice
        val itemPriceAfterPromos = dto.itemPriceAfterPromos
        // After this require, the three checked locals are smart-cast to non-null, which lets them
        // go straight into the result. The message lists all four values, cutoff included, so a
        // failure shows which one was missing.
        require(orderReference != null && totalPrice != null && itemPriceAfterPromos != null) {
            "checkoutOrderResultFromDto expecting " +
                "orderReference: $orderReference, " +
                "orderEditCutoff: $orderEditCutoff, " +
                "total price (estimated): $totalPrice, " +
                "itemPriceAfterPromos: $itemPriceAfterPromos"
        }
        // Its result supplies paymentMethodType and chargeTime. The deposit message and paymentId
        // are read from dto.paymentInfo directly instead.
        val paymentInfo = paymentInfoDtoMapper.map(dto.paymentInfo)

        // A null delta makes updatedOrderTotal null, so the require below rejects it. In effect
        // delta is mandatory, though the later code still reads it through safe calls.
        val delta = dto.delta
        val updatedOrderTotal = delta?.updatedOrderTotal
        val loyaltyDelta = delta?.loyalty

        require(updatedOrderTotal != null) {
            "deltaFromDto expecting deltaTotal: $updatedOrderTotal"
        }

        // The loyalty delta may be absent, which leaves deltaRedeemedLoyalty null. When it is
        // present, it must carry redeemedLoyalty.
        if (loyaltyDelta != null) {
            require(loyaltyDelta.redeemedLoyalty != null) {
                "deltaFromDto expecting Redeemed Loyalty (${loyaltyDelta}.redeemedLoyalty) when Loyalty Delta is not null"
            }
        }

        // These are the products changed by the order. A missing list gives an empty one, and the
        // DTO's size is stored as variant. Example: if the second of two products lacks an id, the
        // whole mapping fails, not just that item.
        val updatedProducts = delta?.updatedProducts?.map { productDto ->
            require(productDto.retailerProductId != null) {
                "orderItemFromProductDto expecting retailerProductId to not be null"
            }
            OrderItem(
                retailerProductId = productDto.retailerProductId!!,
                name = productDto.name,
                brand = productDto.brand,
                quantity = productDto.quantity,
                price = productDto.price,
                variant = productDto.size,
            )
        } ?: emptyList()

        // Fields come either straight from the DTO or from the locals checked above. Charges,
        // vouchers, delivery, billing address and items are mapped inline.
        return CheckoutResult.Complete(
            orderReference = orderReference,
            orderEditCutoff = orderEditCutoff,
            totalPrice = TaxationMoney(money = totalPrice, taxation = dto.totalPriceTaxation?.toTaxation()),
            itemPriceAfterPromos = itemPriceAfterPromos,
            summary = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.lines),
            paymentSplit = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto.split),
            loyalty = dto.loyalty?.run {
                // redeemed and earnings are converted separately, so either may be null inside a
                // non-null Loyalty. The whole object is null only when dto.loyalty is.
                Loyalty(
                    redeemed = redeemed?.toLoyaltyAmount(),
                    earnings = earnings?.toLoyaltyAmount(),
                )
            },
            delta = CheckoutResult.Complete.Delta(
                deltaItems = updatedProducts,
                deltaTotal = updatedOrderTotal,
                deltaRedeemedLoyalty = loyaltyDelta?.redeemedLoyalty,
                deltaTax = delta?.taxAmount,
            ),
            deliveryPass = dto.deliveryPass,
            taxDetails = dto.finalPrice.let { finalPrice ->
                val taxesTotals = dto.taxesTotals
                // Tax details need a final price, a taxes totals object and at least one tax, or
                // the result gets no tax details. Example: finalPrice 20.00 with an empty tax list
                // gives null, not a TaxDetails without taxes. The note is always null, and each
                // tax keeps its DTO order.
                if (finalPrice != null && taxesTotals != null && taxesTotals.taxes.isNotEmpty()) {
                    TaxDetails(
                        subTotal = finalPrice,
                        note = null,
                        taxes = taxesTotals.taxes.map { tax ->
                            Tax(
                                amount = tax.amount,
                                rate = tax.rate,
                                name = tax.name,
                            )
                        },
                    )
                } else {
                    null
                }
            },
            paymentMethodType = paymentInfo.paymentMethodType,
            paymentDepositReservationMessage = dto.paymentInfo?.paymentDepositReservationMessage,
            editingOrder = isOrderEdit,
            carrierBagCharge = findChargeByType(Charge.ChargeType.CarrierBag, dto.charges),
            deliveryCharge = findChargeByType(Charge.ChargeType.Delivery, dto.charges),
            allCharges = dto.charges.map {
                // allCharges lists every charge in DTO order, including the carrier bag and
                // delivery charges picked out above, so one charge can appear in both places.
                Charge(
                    type = Charge.ChargeType.fromString(it.type),
                    amount = it.amount,
                )
            },
            vouchers = dto.vouchers?.map { voucherDto ->
                val id = voucherDto.id
                val amount = voucherDto.amount
                // Each voucher needs both id and amount or the mapping throws. Every mapped
                // voucher is marked as in the basket, and a missing list gives an empty one.
                require(id != null && amount != null) {
                    "VoucherFromDto expecting: id: $id, amount: $amount"
                }
                Voucher(
                    id = id,
                    inBasket = true,
                    amount = amount,
                )
            } ?: emptyList(),
            paymentId = dto.paymentInfo?.paymentId,
            isEditable = dto.isEditable,
            deliveryDetails = dto.delivery?.let {
                // When the DTO has a delivery, all of it goes to checkedOutDeliveryDetailsMapper;
                // otherwise deliveryDetails is null.
                checkedOutDeliveryDetailsMapper.mapDelivery(it)
            },
            billingAddress = dto.billingAddressDetails
                ?.run(billingAddressDtoMapper::toBillingAddress),
            items = dto.products
                .mapNotNull { productDto ->
                    val availableQuantity = productDto.availableQuantity
                    // Unlike updated products, an ordered product missing availableQuantity or
                    // productInfo is dropped by mapNotNull instead of failing the mapping.
                    // Example: three products where one lacks productInfo give two items.
                    val productInfo = productDto.productInfo

                    if (availableQuantity != null && productInfo != null) {
                        // availableQuantity becomes the product's basket quantity. No promoted
                        // campaign is passed, and maxQuantityReached is always false here.
                        productItemMapper.toProductItem(
                            dto = productInfo,
                            promotedProductsCampaignDto = null,
                            basketInfo = BasketInfo(
                                itemQuantity = availableQuantity,
                                maxQuantityReached = false,
                            ),
                        )
                    } else {
                        null
                    }
                },
            chargeTime = paymentInfo.chargeTime,
        )
    }

    /**
     * Wraps the string unchanged with no check, so an empty string is sent as is.
     */
    override fun mapShippingGroupType(shippingGroupType: String): ShippingGroupTypeDto {
        return ShippingGroupTypeDto(
            shippingGroupType = shippingGroupType,
        )
    }

    /**
     * requestId is sent as billingAddressId. paymentCheckIds keeps the order of the redeemed
     * checks, with one id per check and duplicates included.
     */
    override fun mapCheckoutWithPayment(
        paymentMethodReference: PaymentMethodReference?,
        checksUsedInOrder: ChecksUsedInOrder?,
        isInstalment: Boolean,
        psp: String?,
        checkoutId: String?,
        requestId: String?
    ): CheckoutDto {
        // A payment checkout sends no quick-add part. paymentCheckIds is null when there are no
        // checks or no redeemed list, and an empty list when nothing was redeemed. PaymentMethodDto
        // takes its arguments by position, so their order must follow its constructor.
        return CheckoutDto(
            quickAddDto = null,
            paymentMethodDto = CheckoutDto.PaymentMethodDto(
                paymentMethodReference,
                isInstalment,
                psp,
                checkoutId,
            ),
            paymentCheckIds = checksUsedInOrder?.redeemed?.map { it.id },
            billingAddressId = requestId,
        )
    }

    /**
     * All three arguments are non-null, and requestId fills billingAddressId just as in the
     * payment variant.
     */
    override fun mapCheckout(
        slotId: String,
        cartId: String,
        requestId: String
    ): CheckoutDto {
        // A quick-add checkout is the counterpart of mapCheckoutWithPayment. It sends slot and
        // cart only, with no payment method and no payment checks.
        return CheckoutDto(
            quickAddDto = CheckoutDto.QuickAddDto(
                slotId = slotId,
                cartId = cartId,
            ),
            paymentMethodDto = null,
            paymentCheckIds = null,
            billingAddressId = requestId,
        )
    }

    /**
     * Entries failing hasLinkContent are left out of consents entirely.
     */
    override fun mapTermsAndConditions(dto: TermsAndConditionsDto): ExtendedTermsAndConditions {
        // Consents keep the DTO order. A consent gets a Link only when both linkText and link are
        // present. If either is missing, the link is null, but the pre- and post-link texts are
        // still kept. Example: an entry with linkText but no link becomes a plain-text consent.
        return ExtendedTermsAndConditions(
            gdprUrl = dto.gdprPrivacyPolicyUrl,
            consents = dto.termsAndConditions
                .filter { it.hasLinkContent }
                .map { termsAndConditionsDto ->
                    Consent(
                        preLinkText = termsAndConditionsDto.preLinkText,
                        link = if (termsAndConditionsDto.linkText != null && termsAndConditionsDto.link != null) {
                            Consent.Link(
                                linkText = termsAndConditionsDto.linkText!!,
                                link = termsAndConditionsDto.link!!,
                            )
                        } else {
                            null
                        },
                        postLinkText = termsAndConditionsDto.postLinkText,
                    )
                },
        )
    }

    /**
     * A new format object is created on each call. Values with more than two fraction digits are
     * rounded with DecimalFormat's default half-even mode, so 0.125 gives "0.12".
     */
    override fun mapBraintreeInfo(dto: CheckoutBraintreeDto): CheckoutResult.BraintreeInfo {
        // amountDetails uses DecimalFormat("0.##"): at most two fraction digits, trailing zeros
        // dropped and root-locale symbols, so 12.5 gives "12.5", 10.00 gives "10" and 0.5 gives
        // "0.5" whatever the device locale.
        return CheckoutResult.BraintreeInfo(
            paramToken = dto.paramToken,
            clientToken = dto.pspSession.clientToken,
            pspName = dto.pspSession.pspName,
            amount = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).format(dto.pspSession.amountDetails.value),
            challengeRequested = when (dto.pspSession.requiredAuthenticationAction) {
                // challengeRequested has three states: NONE gives null, STEP_UP false, CHALLENGE true.
                // The when has no else branch, so it must name every action.
                ActionDto.NONE -> null
                ActionDto.STEP_UP -> false
                ActionDto.CHALLENGE -> true
            },
            useVaultManager = dto.pspSession.useVaultManager,
        )
    }
}
