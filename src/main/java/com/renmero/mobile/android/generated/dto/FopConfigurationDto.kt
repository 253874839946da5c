package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Super set of all the available portrait and landscape configuration
 */
data class FopConfigurationDto(
    @SerializedName("portrait")
    val portrait: FopItemDto?,

    @SerializedName("landscape")
    val landscape: FopItemDto?,
)
