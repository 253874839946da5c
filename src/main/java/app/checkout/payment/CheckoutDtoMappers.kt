/*
 * Converts checkout responses into CheckoutResult values: a completed order through
 * checkoutOrderResultFromDto, and a 3DS challenge through mapToCheckoutResult. Loyalty amounts,
 * payment method type and summary lines are built by injected converters. Optional text becomes an
 * empty string, optional lists become empty, and other optional values stay null. A required value
 * that is missing throws IllegalArgumentException from requireNotNull.
 */
package app.checkout.payment

import app.di.providers.VoucherConverter
import app.data.loyalty.remote.LoyaltyAmountConverter
import app.domain.mapper.OrderSummaryLineMapper
import app.domain.mapper.PaymentMethodMapper
import com.renmero.mobile.android.common.datamodel.lightweight.OrderItem
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.common.domain.model.Tax
import com.renmero.mobile.android.common.domain.model.TaxDetails
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import com.renmero.mobile.android.feature.checkout.model.voucher.Voucher
import com.renmero.mobile.android.feature.loyalty.domain.model.Loyalty

/**
 * All members are open, so a subclass can replace any collaborator or mapping.
 */
open class CheckoutDtoMappers(
    open val loyaltyConverter: LoyaltyAmountConverter,
    open val paymentInfoDtoMapper: PaymentMethodMapper,
    open val voucherConverter: VoucherConverter,
    open val orderSummaryDtoMapper: OrderSummaryLineMapper
) {

    /**
     * Order reference, cutoff date, total price and the delta's order total are required; a
     * missing one throws IllegalArgumentException.
     */
    open fun checkoutOrderResultFromDto(dto: CheckoutCompleteDto, isEditingOrder: Boolean): CheckoutResult {
        // All four checks run before any delegated mapper is called, so the first missing field in
        // this order supplies the exception message.
        val orderReference = requireNotNull(dto.orderReference) { "checkoutOrderResultFromDto expecting orderReference" }
        val cutoffDate = requireNotNull(dto.cutoffDate) { "checkoutOrderResultFromDto expecting cutoffDate" }
        val totalPrice = requireNotNull(dto.totalPrice) { "checkoutOrderResultFromDto expecting totalPrice" }
        // A null delta fails here too, because the safe call yields null.
        val deltaTotal = requireNotNull(dto.delta?.updatedOrderTotal) { "deltaFromDto expecting deltaTotal" }
        // Charges without an amount are dropped. For example, three charges with one null amount
        // give two Charge values. The first with type CarrierBag becomes carrierBagCharge.
        val charges = dto.charges.orEmpty().mapNotNull { charge ->
            charge.amount?.let { Charge(Charge.ChargeType.fromString(charge.type), it) }
        }
        // A null deliveryType becomes an empty string. A missing summary passes null lines to
        // toOrderSummaryLines.
        return CheckoutResult.Complete(
            orderReference = orderReference,
            deliveryType = dto.deliveryType.orEmpty(),
            orderEditCutoff = cutoffDate,
            netTotal = totalPrice,
            summary = orderSummaryDtoMapper.toOrderSummaryLines(dto.summaryDto?.lines),
            loyalty = dto.loyalty?.let {
                // Both amounts go through loyaltyConverter. Loyalty stays null when the response
                // has no loyalty block.
                Loyalty(loyaltyConverter.toLoyaltyAmount(it.redeemed), loyaltyConverter.toLoyaltyAmount(it.earnings))
            },
            delta = CheckoutResult.Complete.Delta(
                deltaItems = dto.delta?.updatedProducts.orEmpty().map {
                    // A product without a retailerProductId throws. Note that name comes before
                    // brand in the OrderItem arguments.
                    OrderItem(requireNotNull(it.retailerProductId), it.name, it.brand, it.quantity, it.price, it.size)
                },
                deltaTotal = deltaTotal,
                deltaRedeemedLoyalty = dto.delta?.loyalty?.redeemedLoyalty,
                deltaTax = dto.delta?.taxAmount
            ),
            deliveryPass = dto.deliveryPass,
            // Taxes are shown only with a final price and at least one tax
            taxDetails = dto.finalPrice?.let { finalPrice ->
                dto.taxesTotals?.taxes?.takeIf { it.isNotEmpty() }?.let { taxes ->
                    TaxDetails(finalPrice, taxes.mapNotNull { tax -> tax.amount?.let { Tax(it, tax.taxRate, tax.displayName.orEmpty()) } })
                }
            },
            paymentMethodType = paymentInfoDtoMapper.toPaymentMethodType(dto.paymentInfo),
            editingOrder = isEditingOrder,
            carrierBagCharge = charges.firstOrNull { it.type == Charge.ChargeType.CarrierBag },
            // Every voucher of a completed checkout has been redeemed
            vouchers = dto.vouchers.orEmpty().mapNotNull { voucher -> voucher.id?.let { Voucher(it, true, voucher.amount) } }
        )
    }

    /**
     * A Braintree challenge wins over a Datacash one; a response with neither is an error.
     */
    internal open fun mapToCheckoutResult(dto: Checkout3DSDto): CheckoutResult {
        // Copying these into locals lets the when branches smart-cast them to non-null.
        val braintree = dto.braintree
        val datacash = dto.datacash
        // A response with neither provider returns an ErrorResult instead of throwing. Only a
        // Braintree challenge without an amount throws.
        return when {
            // Missing psp, paymentId, token and nonce become empty strings.
            braintree != null -> CheckoutResult.Braintree3DSChallenge(
                psp = dto.psp.orEmpty(),
                paymentId = dto.paymentId.orEmpty(),
                token = braintree.token.orEmpty(),
                nonce = braintree.nonce.orEmpty(),
                amount = requireNotNull(braintree.amount) { "Braintree challenge expecting amount" }
            )
            // Each parameter becomes a key and value pair in list order, with nulls replaced by
            // empty strings. For example, key a with a null value becomes the pair a and "".
            datacash != null -> CheckoutResult.Datacash3DSChallenge(
                psp = dto.psp.orEmpty(),
                paymentId = dto.paymentId.orEmpty(),
                url = datacash.url.orEmpty(),
                redirectUrl = datacash.redirectUrl.orEmpty(),
                parameters = datacash.parameters.orEmpty().map { it.key.orEmpty() to it.value.orEmpty() }
            )
            else -> CheckoutResult.ErrorResult(IllegalStateException("3DS challenge without provider details"))
        }
    }
}
