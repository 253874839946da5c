/*
 * Holds the JSON response of a completed checkout as Gson-bound Kotlin data classes, returned
 * through the CheckoutResultDto type. The top-level class carries order identity, pricing,
 * loyalty, charges, vouchers, summary and delivery, and nests the smaller shapes those fields use.
 * Gson matches each property by its @SerializedName key, so a property can be renamed freely, but
 * editing a key string stops that field from binding. Nullable types mark fields the response may
 * omit; non-null ones are fields the rest of the code reads as always present.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PaymentInfoDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyDto
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.generated.dto.ProductDtoV2
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Several properties use names that differ from their keys, such as orderId read into
 * orderReference and summary into summaryDto. The order reference, prices, taxation and edit flag
 * are all nullable, while products, charges, summary, delivery and isEditable are required.
 */
data class CheckoutCompleteDto(
    @SerializedName("orderId") val orderReference: OrderReference?,
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfoDto?,
    @SerializedName("cutoffDate") val cutoffDate: DateTime?,
    @SerializedName("items") val items: Int,
    @SerializedName("products") val products: List<ProductDtoV2>,
    @SerializedName("loyalty") val loyalty: LoyaltyDto?,
    @SerializedName("charges") val charges: List<ChargeDto>,
    @SerializedName("vouchers") val vouchers: List<VoucherDto>?,
    @SerializedName("delta") val delta: DeltaDto?,
    @SerializedName("deliveryPass") val deliveryPass: String?,
    @SerializedName("retailPrice") val retailPrice: Money?,
    @SerializedName("finalPrice") val finalPrice: Money?,
    @SerializedName("totalPrice") val totalPrice: Money?,
    @SerializedName("totalPriceTaxation") val totalPriceTaxation: Taxation?,
    @SerializedName("isEdit") val isEdit: Boolean?,
    @SerializedName("taxesTotals") val taxesTotals: TaxesTotalsDto?,
    @SerializedName("summary") val summaryDto: OrderSummaryDto,
    @SerializedName("itemPriceAfterPromos") val itemPriceAfterPromos: Money?,
    @SerializedName("isEditable") val isEditable: Boolean,
    @SerializedName("delivery") val delivery: DeliveryDto,
    @SerializedName("billingAddressDetails") val billingAddressDetails: BillingAddressDto?,
) : CheckoutResultDto {

    /**
     * Describes a delivery address. Every field is optional, including the addressId reference, so
     * callers must handle a null identifier.
     */
    data class AddressDto(
        @SerializedName("addressId") val addressId: AddressReference?,
        @SerializedName("details") val details: String?,
        @SerializedName("addressNickname") val addressNickname: String?,
        @SerializedName("additionalInfo") val additionalInfo: String?,
    )

    /**
     * Describes one charge on the order. Only the title is optional; the type string and the Money
     * amount are expected in every entry.
     */
    data class ChargeDto(
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: String,
        @SerializedName("amount") val amount: Money,
    )

    /**
     * Holds the delivery or collection details for the order. The slotId key fills slotReference.
     * Every field here is nullable, so the time window, address, delivery method and slot type may
     * each be absent independently.
     */
    data class DeliveryDto(
        @SerializedName("slotId") val slotReference: SlotReference?,
        @SerializedName("address") val address: AddressDto?,
        @SerializedName("startTime") val startTime: DateTime?,
        @SerializedName("endTime") val endTime: DateTime?,
        @SerializedName("latestUpdateTime") val latestUpdateTime: DateTime?,
        @SerializedName("confirmOrderChangesBy") val confirmOrderChangesBy: DateTime?,
        @SerializedName("deliveryDestinationId") val deliveryDestinationId: DeliveryReference?,
        @SerializedName("collectionPointDetails") val collectionPointDetails: CollectionPointDetailsDto?,
        @SerializedName("deliveryMethod") val deliveryMethod: DeliveryMethod?,
        @SerializedName("slotType") val slotType: SlotType?,
        @SerializedName("externalAddress") val externalAddress: ExternalAddressDto?,
        @SerializedName("carrierDetails") val carrierDetails: CarrierDetailsDto?,
    )

    /**
     * Holds what changed in the order. The parent's delta field is nullable, but when a delta is
     * present its updatedOrderTotal is required, while the product list, loyalty change and tax
     * amount are optional.
     */
    data class DeltaDto(
        @SerializedName("updatedProducts") val updatedProducts: List<ProductDto>?,
        @SerializedName("updatedOrderTotal") val updatedOrderTotal: Money,
        @SerializedName("loyalty") val loyalty: LoyaltyDeltaDto?,
        @SerializedName("taxAmount") val taxAmount: Money?,
    )

    /**
     * Maps the redeemed and earned keys onto redeemedLoyalty and earnedLoyalty. Either amount may
     * be missing.
     */
    data class LoyaltyDeltaDto(
        @SerializedName("redeemed") val redeemedLoyalty: Money?,
        @SerializedName("earned") val earnedLoyalty: Money?,
    )

    /**
     * Describes one changed product inside a delta. Quantity is a non-null Long, and every other
     * field may be null.
     */
    data class ProductDto(
        @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("quantity") val quantity: Long,
        @SerializedName("size") val size: String?,
        @SerializedName("price") val price: Money?,
    )

    /**
     * Describes one applied voucher. Both its id and its amount are optional.
     */
    data class VoucherDto(
        @SerializedName("id") val id: String?,
        @SerializedName("amount") val amount: Money?,
    )

    /**
     * Declared with an empty body, this gives the class a companion object that extension
     * functions can be attached to.
     */
    companion object
}
