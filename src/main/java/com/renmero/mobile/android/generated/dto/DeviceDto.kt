/*
 * Single-field Gson body carrying a token string under the JSON key token.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DeviceDto(@SerializedName("token") var token: String)
