package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Total values of taxes
 *
 * @property taxes Total values of different taxes
 */
data class TaxesTotalsDtoV2 (
    @SerializedName("taxes")
    val taxes: List<TaxDtoV2>
    
)
