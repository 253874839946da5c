/*
 * Defines Gson-serialized bodies naming a psp and an optional list of details, where each detail
 * sends its value under a key preset to resultToken.
 */
package com.renmero.mobile.android.core.common.domain.model.checkout

import com.google.gson.annotations.SerializedName

data class Complete3DSDto(
        @SerializedName("psp") private val psp: String,
        @SerializedName("details") private val details: List<Complete3DSDtoDetail>?
) {

    @SerializedName("paymentId")
    private val paymentId: String? = null

    data class Complete3DSDtoDetail(@SerializedName("value") private val value: String?) {
        /**
         * Declared outside the constructor, so the generated equals and this hashCode ignore it.
         */
        @SerializedName("key") private val key: String? = "resultToken"
        override fun toString(): String {
            return "Complete3DSDtoDetail(key=$key, value=$value)"
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        return "Complete3DSDto(psp=$psp, paymentId=$paymentId, details=$details)"
    }

    /**
     * Matches the generated equals, which compares only psp and details, so the body field
     * paymentId is left out.
     */
    override fun hashCode(): Int {
        val result = psp.hashCode()
        return 31 * result + (details?.hashCode() ?: 0)
    }
}
