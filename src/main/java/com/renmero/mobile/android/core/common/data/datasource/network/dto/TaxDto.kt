/*
 * One tax as sent over the network; Gson reads displayName, taxAmount and taxRate into these
 * fields.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class TaxDto(
    @SerializedName("displayName")
    val name: String,
    @SerializedName("taxAmount")
    val amount: Money,
    @SerializedName("taxRate")
    val rate: Float,
)
