/*
 * Gson body holding one required token string under the JSON key token.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class DeviceCustomerToken(@SerializedName("token") var token: String)
