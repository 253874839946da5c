/*
 * Holds payment details that Gson parses from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin null checks, so paymentId, paymentStatus, method
 * and alias can still be null when the JSON omits them. The other eight fields are declared
 * nullable.
 */
data class PaymentInfoDto(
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
    val paymentDepositReservationMessage: String?,
    @SerializedName("chargeTime")
    val chargeTime: ChargeTimeDto?,
)
