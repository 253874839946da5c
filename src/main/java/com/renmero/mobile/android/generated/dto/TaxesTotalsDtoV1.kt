package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Total values of taxes
 *
 * @property taxes Total values of different taxes
 */
data class TaxesTotalsDtoV1 (
    @SerializedName("taxes")
    val taxes: List<TaxDtoV1>
    
)
