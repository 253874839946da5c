package app.checkout.payment

import app.di.providers.VoucherConverter
import app.data.loyalty.remote.LoyaltyAmountConverter
import app.domain.mapper.OrderSummaryLineMapper
import app.product.remote.mapper.PaymentMethodMapper

/**
 * The open class and open properties let a subclass replace any of these four mappers.
 */
internal open class CheckoutDtoMappers(
    open val loyaltyConverter: LoyaltyAmountConverter,
    open val paymentInfoDtoMapper: PaymentMethodMapper,
    open val voucherConverter: VoucherConverter,
    open val orderSummaryDtoMapper: OrderSummaryLineMapper
)
