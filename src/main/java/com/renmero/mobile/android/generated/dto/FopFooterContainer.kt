package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Fop footer container
 */
data class FopFooterContainer(
    @SerializedName("paddings")
    val paddings: PaddingsDto?,

    @SerializedName("inBasketBackground")
    val inBasketBackground: Boolean?,
)
