/*
 * Models a basket snapshot as immutable Kotlin data classes. The top-level Basket gathers items,
 * totals, checkout state and many optional order-edit, payment and regulatory fields, with nested
 * types for each grouped value. Equality, hashing and copy are generated from the constructor
 * properties, so an updated basket is a new instance made with copy. Only two derived read-only
 * properties add any logic.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.core.common.domain.model.CollectionInstructions
import com.renmero.mobile.android.core.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.common.reference.CartReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Parameters without defaults must be passed by every caller. The trailing ones default to null,
 * so construction sites can omit them. synchronized is true unless stated otherwise.
 */
@OpenForTesting
public data class Basket(
    public val synchronized: Boolean = true,
    public val items: List<Item>,
    public val totals: Totals,
    public val checkout: Checkout,
    public val vouchers: List<Any>,
    public val loyalty: Loyalty?,
    public val checkoutCorrelationId: OrderReference,
    public val orderId: OrderReference,
    public val bufferReservationMessage: BufferReservationMessage?,
    public val taxesNotIncludedMessage: String?,
    public val isCheckedOut: Boolean,
    public val isOrderEdit: Boolean,
    public val orderEditChangesBy: DateTime?,
    public val specifiedPaymentMethod: String?,
    public val region: Region?,
    public val taxes: List<Any>,
    public val summary: List<Any>,
    public val paymentSplit: List<Any>,
    public val paymentChecks: PaymentChecks?,
    public val medicalQuestionnaire: MedicalQuestionnaire?,
    public val deliveryDestinationId: DeliveryReference? = null,
    public val shippingGroupType: String? = null,
    public val shippingGroupDisplayName: String? = null,
    public val electronicProductCollection: ElectronicProductCollection? = null,
    public val financingPlans: FinancingPlans? = null,
    public val activeCheckoutGroupId: OrderReference? = null,
    public val activeCheckoutGroupTotals: Totals? = null,
    public val cartId: CartReference? = null,
    public val ageRestriction: Int? = null,
    public val totalMayChange: TotalMayChange? = null,
    public val paymentSummary: PaymentSummary? = null,
) {
    /**
     * Both getters only forward constructor values. They are not constructor parameters, so copy
     * changes them only through orderEditChangesBy and isOrderEdit.
     */
    public val latestUpdateTime: DateTime? get() = orderEditChangesBy
    public val isOrderBeingEdited: Boolean get() = isOrderEdit

    public data class Address(
        val name: String,
        val details: String,
        val additionalInfo: String?,
    )

    @Parcelize
    public data class Modal(
        val title: String,
        val description: String,
    ) : Parcelable

    public data class BufferReservationMessage(
        val modal: Modal,
        val cardMessage: String,
        val loyaltyPaymentDepositReservationCard: String?,
        val showModalOnSummary: Boolean,
    )

    /**
     * fulfillment and delivery are both nullable, so readers must handle a checkout with neither.
     * The threshold is a TaxationMoney, while the remaining amount is a plain joda Money.
     */
    @OpenForTesting
    public data class Checkout(
        val checkoutRestrictions: List<Any>,
        val minimumCheckoutThreshold: TaxationMoney,
        val remainingAmountToThreshold: Money,
        val fulfillment: Fulfillment?,
        val delivery: Delivery?,
        val isEditEligible: Boolean,
    )

    /**
     * cost is nullable, so a delivery may carry no price. deliveryPriceChanged is a separate
     * required flag rather than something derived from cost.
     */
    public data class Delivery(
        val address: Address,
        val cost: Money?,
        val collectionInstructions: CollectionInstructions?,
        val deliveryPriceChanged: Boolean,
        val carrierInfo: CarrierInfo?,
    )

    public data class MedicalQuestionnaire(
        val url: String,
        val baseUrl: String,
    )

    /**
     * Each item carries a non-null age restriction and a questionnaire flag. The Basket-level
     * ageRestriction is nullable and is not computed from these values here.
     */
    public data class Item(
        val retailerProductId: RetailerProductReference,
        val quantity: Int,
        val ageRestriction: Int,
        val medicalQuestionnaireRequired: Boolean,
        val quantityRestrictionGroup: QuantityRestrictionGroup?,
    )

    public data class LoyaltyPayment(
        val show: Boolean,
        val message: String?,
        val removing: Boolean,
    )

    public data class ElectronicProductCollection(
        val shortText: String,
        val extendedText: String,
    )

    public data class TotalMayChange(
        val modal: Modal,
        val cardMessage: String,
    )

    /**
     * joda Money carries its currency. Adding or comparing these three amounts throws if their
     * currencies differ.
     */
    public data class PaymentSummary(
        val amountPaidByCustomer: Money,
        val amountToBeCharged: Money,
        val amountToBeRefunded: Money,
    )
}
