/*
 * apiName equals each constant's Gson serialized name, e.g. HOME_DELIVERY is BRANDED_VAN both
 * ways.
 */
package com.renmero.mobile.android.core.common.domain.model

import com.google.gson.annotations.SerializedName

enum class DeliveryType(val apiName: String) {
    @SerializedName("C_N_C")
    CLICK_AND_COLLECT("C_N_C"),

    @SerializedName("BRANDED_VAN")
    HOME_DELIVERY("BRANDED_VAN")
}
