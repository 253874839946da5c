/*
 * Describes the JSON of a completed checkout as Gson-mapped data classes, with nested types for
 * charges, vouchers, the order delta, its loyalty part and its updated products. Almost every
 * property is nullable, so absent keys are left as null and the mapper decides what is required.
 * Several properties differ from their JSON keys, such as orderId to orderReference, redeemed to
 * redeemedLoyalty and summary to summaryDto, so @SerializedName carries the real key.
 * CheckoutDtoMappers.checkoutOrderResultFromDto reads this tree to build a
 * CheckoutResult.Complete.
 */
package app.checkout.payment

import app.loyalty.remote.dto.LoyaltyDto
import app.product.remote.dto.OrderSummaryDto
import app.product.remote.dto.PaymentInfoDto
import app.product.remote.dto.TaxesTotalsDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.time.DateTime
import org.joda.money.Money

/**
 * orderReference, cutoffDate, totalPrice and delta.updatedOrderTotal are nullable here, yet
 * checkoutOrderResultFromDto throws when any of them is null.
 */
data class CheckoutCompleteDto(
    @SerializedName("orderId") val orderReference: OrderReference?,
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfoDto?,
    @SerializedName("deliveryType") val deliveryType: String?,
    @SerializedName("cutoffDate") val cutoffDate: DateTime?,
    @SerializedName("items") val items: Int,
    @SerializedName("loyalty") val loyalty: LoyaltyDto?,
    @SerializedName("charges") val charges: List<ChargeDto>?,
    @SerializedName("vouchers") val vouchers: List<VoucherDto>?,
    @SerializedName("delta") val delta: DeltaDto?,
    @SerializedName("deliveryPass") val deliveryPass: String?,
    @SerializedName("retailPrice") val retailPrice: Money?,
    @SerializedName("finalPrice") val finalPrice: Money?,
    @SerializedName("totalPrice") val totalPrice: Money?,
    @SerializedName("isEdit") val isEdit: Boolean?,
    @SerializedName("taxesTotals") val taxesTotals: TaxesTotalsDto?,
    @SerializedName("summary") val summaryDto: OrderSummaryDto?
) {
    /**
     * The mapper turns type into a Charge.ChargeType through fromString and skips any charge whose
     * amount is null.
     */
    data class ChargeDto(
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("amount") val amount: Money?
    )

    /**
     * A voucher without an id is skipped by the mapper, while a null amount is kept.
     */
    data class VoucherDto(
        @SerializedName("id") val id: String?,
        @SerializedName("amount") val amount: Money?
    )

    /**
     * updatedOrderTotal is required downstream, and each product in updatedProducts must carry a
     * retailerProductId.
     */
    data class DeltaDto(
        @SerializedName("updatedProducts") val updatedProducts: List<ProductDto>?,
        @SerializedName("updatedOrderTotal") val updatedOrderTotal: Money?,
        @SerializedName("loyalty") val loyalty: LoyaltyDeltaDto?,
        @SerializedName("taxAmount") val taxAmount: Money?
    )

    /**
     * Filled from the JSON keys redeemed and earned.
     */
    data class LoyaltyDeltaDto(
        @SerializedName("redeemed") val redeemedLoyalty: Money?,
        @SerializedName("earned") val earnedLoyalty: Money?
    )

    /**
     * quantity is a primitive Long, unlike the nullable fields beside it.
     */
    data class ProductDto(
        @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("quantity") val quantity: Long,
        @SerializedName("size") val size: String?,
        @SerializedName("price") val price: Money?
    )
}
