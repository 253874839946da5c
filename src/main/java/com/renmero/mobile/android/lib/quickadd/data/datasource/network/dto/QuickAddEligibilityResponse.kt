/*
 * Gson-mapped eligibility check result: a boolean flag plus an optional reason text.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class QuickAddEligibilityResponse(
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("reason")
    val reason: String?
)
