/*
 * Carries one order's payment details mapped from JSON by Gson; each @SerializedName key matches
 * its property name, so renaming a property keeps the wire key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Id, status, method and alias are typed non-null, while the other seven fields are nullable, so
 * callers must handle their absence.
 */
data class PaymentInfoDtoV2(
    @SerializedName("paymentId")
    val paymentId: String,
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("fundingInstrumentId")
    val fundingInstrumentId: String?,
    @SerializedName("isFundingInstrumentUpdatable")
    val isFundingInstrumentUpdatable: Boolean?,
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("nonSavedFundingInstrument")
    val nonSavedFundingInstrument: Boolean?,
    @SerializedName("emailAddress")
    val emailAddress: String?,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String?,
    @SerializedName("paymentDepositReservationMessage")
    val paymentDepositReservationMessage: String?
)
