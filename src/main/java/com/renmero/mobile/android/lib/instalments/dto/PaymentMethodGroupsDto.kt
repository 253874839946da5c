/*
 * Carries the response that lists payment method groups and an optional link to all methods. Gson
 * fills the private fields, and the two getters expose them to callers without setters.
 */
package com.renmero.mobile.android.lib.instalments.dto

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class PaymentMethodGroupsDto {
    @SerializedName("paymentMethodGroups")
    @NotNull
    private val paymentMethodGroups: List<PaymentMethodGroupDto> = emptyList()

    @SerializedName("viewAllPaymentMethodsUrl")
    @Nullable
    private val viewAllPaymentMethodsUrl: String? = null

    /**
     * Returns the empty default list when the JSON lacks the key.
     */
    fun getPaymentMethodGroups(): List<PaymentMethodGroupDto> {
        return this.paymentMethodGroups
    }

    fun getViewAllPaymentMethodsUrl(): String? {
        return this.viewAllPaymentMethodsUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodGroupsDto) return false
        // Two responses match only when both lists hold equal groups in the same order and the
        // URLs match, with two null URLs counting as equal.
        return paymentMethodGroups == other.paymentMethodGroups &&
            viewAllPaymentMethodsUrl == other.viewAllPaymentMethodsUrl
    }

    override fun hashCode(): Int {
        var result = paymentMethodGroups.hashCode()
        result = 31 * result + (viewAllPaymentMethodsUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodGroupsDto(paymentMethodGroups=$paymentMethodGroups, " +
            "viewAllPaymentMethodsUrl=$viewAllPaymentMethodsUrl)"
    }
}
