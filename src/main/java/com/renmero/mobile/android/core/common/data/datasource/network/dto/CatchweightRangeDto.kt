/*
 * Holds min and max range strings read from the same-named JSON keys; min is private to the class.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class CatchweightRangeDto(
    @SerializedName("min")
    private var min: String? = "110g",

    @SerializedName("max")
    var max: String? = "250g"
)
