package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Controls container
 */
data class FopControlsContainerDto(
    @SerializedName("size")
    val size: FopSizeDto?,

    @SerializedName("position")
    val position: FopPosition?,

    @SerializedName("style")
    val style: FopStyle?,
)
