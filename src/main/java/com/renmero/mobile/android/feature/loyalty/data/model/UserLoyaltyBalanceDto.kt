/*
 * Gson-mapped shape of a user's loyalty balance response, where balance and schemeUrl may be null
 * while registered maps to a non-null Boolean.
 */
package com.renmero.mobile.android.feature.loyalty.data.model

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyAmountDto

data class UserLoyaltyBalanceDto(
    @SerializedName("balance")
    var balance: LoyaltyAmountDto?,
    @SerializedName("registered")
    var isRegistered: Boolean,
    @SerializedName("schemeUrl")
    var schemeUrl: String?
)
