package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Total values of taxes
 *
 * @property taxes Total values of different taxes
 */
data class TaxesTotalsDto (
    @SerializedName("taxes")
    val taxes: List<TaxDto>
    
)
