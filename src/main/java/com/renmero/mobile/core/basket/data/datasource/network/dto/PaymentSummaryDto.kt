/*
 * Carries three Money amounts read from the network: what the customer has paid, what is still to
 * be charged and what is to be refunded.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PaymentSummaryDto(
    @SerializedName("amountPaidByCustomer")
    val amountPaidByCustomer: Money,
    @SerializedName("amountToBeCharged")
    val amountToBeCharged: Money,
    @SerializedName("amountToBeRefunded")
    val amountToBeRefunded: Money,
)
