/*
 * Carries a list of detail pairs, a psp name and a payment id, all private with no accessors. Gson
 * reads and writes private fields by reflection, so the fields still appear in JSON under the
 * annotated keys. By Gson's default, a null field is left out of the written JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class Complete3dsRequestDtoV1 {
    /**
     * The order of the PairDtoV1 entries counts for equality, since list comparison goes element
     * by element.
     */
    @SerializedName("details")
    private var details: List<PairDtoV1>? = null

    /**
     * PSP handling the payment
     */
    @SerializedName("psp")
    private var psp: String? = null

    /**
     * Payment associated with this request
     */
    @SerializedName("paymentId")
    private var paymentId: String? = null

    override fun toString(): String {
        return "Complete3dsRequestDtoV1(" +
               "details=" + details + ", " +
               "psp=" + psp + ", " +
               "paymentId=" + paymentId + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Complete3dsRequestDtoV1) return false

        return details == other.details &&
               psp == other.psp &&
               paymentId == other.paymentId
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (psp?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        return result
    }
}
