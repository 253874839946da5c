/*
 * Gson model of a payment's details; every field is nullable, so a key absent from the JSON leaves
 * its property null.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The Booleans are nullable too, so an absent flag reads as null rather than false.
 */
data class PaymentInfoDto(
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("fundingInstrumentId") val fundingInstrumentId: String?,
    @SerializedName("isFundingInstrumentUpdatable") val isFundingInstrumentUpdatable: Boolean?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("nonSavedFundingInstrument") val nonSavedFundingInstrument: Boolean?,
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("lastFourDigits") val lastFourDigits: String?
)
