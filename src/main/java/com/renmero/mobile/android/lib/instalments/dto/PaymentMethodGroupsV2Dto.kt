/*
 * Holds the second version of the payment method groups response, shaped like
 * PaymentMethodGroupsDto but with PaymentMethodGroupV2Dto elements.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class PaymentMethodGroupsV2Dto {

    @SerializedName("paymentMethodGroups")
    @NotNull
    private val paymentMethodGroups: List<PaymentMethodGroupV2Dto> = emptyList()

    @SerializedName("viewAllPaymentMethodsUrl")
    @Nullable
    private val viewAllPaymentMethodsUrl: String? = null

    /**
     * Gives callers the groups list, which is the empty default when the key is absent.
     */
    fun getPaymentMethodGroups(): List<PaymentMethodGroupV2Dto> {
        return this.paymentMethodGroups
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodGroupsV2Dto) return false
        return paymentMethodGroups == other.paymentMethodGroups &&
            viewAllPaymentMethodsUrl == other.viewAllPaymentMethodsUrl
    }

    /**
     * A null URL adds 0, so an empty list with no URL hashes to 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = paymentMethodGroups.hashCode()
        result = 31 * result + (viewAllPaymentMethodsUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodGroupsV2Dto(paymentMethodGroups=$paymentMethodGroups, " +
            "viewAllPaymentMethodsUrl=$viewAllPaymentMethodsUrl)"
    }
}
