/*
 * Models the possible outcomes of a checkout as a sealed hierarchy: a provider 3DS web challenge,
 * Braintree setup data, a completed order, or a wrapped error. Because the class is sealed, a
 * `when` over a CheckoutResult can be exhaustive without an else branch, so adding a subtype
 * forces every such `when` to be updated. Only Complete and its nested Delta are Parcelable; the
 * other outcomes are plain data classes.
 */
package com.renmero.mobile.android.lib.checkout.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.datamodel.loyalty.Loyalty
import com.renmero.mobile.android.common.domain.model.Charge
import com.renmero.mobile.android.core.common.datamodel.lightweight.OrderItem
import com.renmero.mobile.android.core.common.domain.model.CheckedOutDeliveryDetails
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.core.common.domain.model.payments.ChargeTime
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

public sealed class CheckoutResult {
    /**
     * Carries the provider page URL and separate redirect targets for success, error and
     * cancellation, so the outcome of the web challenge can be told apart by which redirect is
     * reached.
     */
    public data class PspWeb3DSChallenge(
        val psp: String,
        val pspWebUrl: String,
        val successRedirect: String,
        val successParam: String,
        val errorRedirect: String,
        val cancelledRedirect: String
    ) : CheckoutResult()

    /**
     * Amount is kept as a String rather than Money, and challengeRequested is a nullable Boolean,
     * so true, false and absent are three distinct states.
     */
    public data class BraintreeInfo(
        val paramToken: String,
        val clientToken: String,
        val pspName: String,
        val amount: String,
        val challengeRequested: Boolean?,
        val useVaultManager: Boolean
    ) : CheckoutResult()

    /**
     * Parcelize generates the Parcelable code from the primary constructor properties, so any
     * property added here must be of a type Parcelize can write. Lists such as vouchers and items
     * are non-null, while allCharges is nullable, so an absent charge list differs from an empty
     * one.
     */
    @OpenForTesting
    @Parcelize
    public data class Complete(
        public val orderReference: OrderReference,
        public val orderEditCutoff: DateTime?,
        public val totalPrice: TaxationMoney,
        public val itemPriceAfterPromos: Money,
        public val summary: List<OrderSummaryLine>,
        public val paymentSplit: List<OrderSummaryLine>,
        public val loyalty: Loyalty?,
        public val delta: Delta,
        public val deliveryPass: String?,
        public val taxDetails: TaxDetails?,
        public val paymentMethodType: PaymentMethodType?,
        public val paymentDepositReservationMessage: String?,
        public val editingOrder: Boolean,
        public val carrierBagCharge: Charge?,
        public val deliveryCharge: Charge?,
        public val allCharges: List<Charge>?,
        public val vouchers: List<Voucher>,
        public val paymentId: String?,
        public val isEditable: Boolean,
        public val deliveryDetails: CheckedOutDeliveryDetails?,
        public val billingAddress: BillingAddress?,
        public val items: List<ProductItem>,
        public val chargeTime: ChargeTime?,
    ) : CheckoutResult(), Parcelable {

        // Must itself be Parcelable because Complete's generated parceling writes it as a
        // property; only deltaTotal is required, while the loyalty and tax deltas may be null.
        @Parcelize
        public data class Delta(
            public val deltaItems: List<OrderItem>,
            public val deltaTotal: Money,
            public val deltaRedeemedLoyalty: Money?,
            public val deltaTax: Money?,
        ) : Parcelable
    }

    /**
     * Wraps the failure cause as a Throwable; unlike Complete, this outcome is not Parcelable.
     */
    public data class Error(public val exception: Throwable) : CheckoutResult()
}
