/*
 * Gson-mapped message with a "status" string and a nullable "reason".
 */
package com.renmero.mobile.android.feature.pharmacyform.data

import com.google.gson.annotations.SerializedName

data class WebMessageDto(@SerializedName("status") val status: String, @SerializedName("reason") val reason: String?)
