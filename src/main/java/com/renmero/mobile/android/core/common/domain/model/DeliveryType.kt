package com.renmero.mobile.android.core.common.domain.model

import com.google.gson.annotations.SerializedName

enum class DeliveryType {
    @SerializedName("C_N_C")
    CLICK_AND_COLLECT,

    @SerializedName("BRANDED_VAN")
    HOME_DELIVERY
}
