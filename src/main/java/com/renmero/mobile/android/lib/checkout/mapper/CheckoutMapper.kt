/*
 * Declares conversions between checkout network DTOs and domain models. Response DTOs become
 * restrictions, basket, completion, 3DS challenge, Braintree info and extended terms results. The
 * request-side methods build a CheckoutDto from payment selections. One method turns a raw
 * shipping group string into its typed DTO.
 */
package com.renmero.mobile.android.lib.checkout.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CheckoutCompleteDto
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.lib.checkout.data.CheckoutBraintreeDto
import com.renmero.mobile.android.lib.checkout.data.PspWeb3DSChallengeRequestedDto
import com.renmero.mobile.android.lib.checkout.data.ShippingGroupTypeDto
import com.renmero.mobile.android.lib.checkout.data.TermsAndConditionsDto
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.checkout.domain.model.ExtendedTermsAndConditions
import com.renmero.mobile.android.lib.checkout.model.payment.CheckoutDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutRestrictionsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutSummaryDto
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder

interface CheckoutMapper {

    fun mapRestrictions(
        cartCheckoutRestrictionsDto: CartCheckoutRestrictionsDto
    ): CheckoutRestrictions

    fun mapPspWeb3DSChallenge(
        pspWeb3DSChallengeRequestedDto: PspWeb3DSChallengeRequestedDto
    ): CheckoutResult.PspWeb3DSChallenge

    fun mapBasket(
        basketDto: CartCheckoutSummaryDto
    ): Basket

    /**
     * isRedirectedToWua comes from the caller, not from the DTO, so the same completion response
     * can map to different results.
     */
    fun mapComplete(
        completeDto: CheckoutCompleteDto,
        isRedirectedToWua: Boolean
    ): CheckoutResult.Complete

    /**
     * The input is a plain string, and the return type gives no way to signal a value that cannot
     * be recognised.
     */
    fun mapShippingGroupType(
        shippingGroupTypeDto: String
    ): ShippingGroupTypeDto

    /**
     * Every argument is nullable or a flag, so this variant accepts partly known payment state,
     * unlike mapCheckout.
     */
    fun mapCheckoutWithPayment(
        paymentMethodUsed: PaymentMethodReference?,
        checksUsedInOrder: ChecksUsedInOrder?,
        shouldEditPayment: Boolean,
        braintreeComputedJson: String?,
        preDekoratedPspMerchantId: String?,
        paymentMethodUuid: String?
    ): CheckoutDto

    /**
     * Takes as non-null the same three payment strings that mapCheckoutWithPayment accepts as
     * nullable.
     */
    fun mapCheckout(
        braintreeComputedJson: String,
        preDekoratedPspMerchantId: String,
        paymentMethodUuid: String
    ): CheckoutDto

    /**
     * Returns the parcelable ExtendedTermsAndConditions that TermsAndConditionsState.Extended
     * carries.
     */
    fun mapTermsAndConditions(
        dto: TermsAndConditionsDto
    ): ExtendedTermsAndConditions

    fun mapBraintreeInfo(
        dto: CheckoutBraintreeDto
    ): CheckoutResult.BraintreeInfo
}
