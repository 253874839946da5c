/*
 * Gson model for the product card frame: optional paddings, a box-shadow flag and border settings,
 * each null when its key is absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopProductCardContainer(
        @SerializedName("paddings")
        val paddings: PaddingsDto?,
        @SerializedName("boxShadow")
        val boxShadow: Boolean?,
        @SerializedName("border")
        val border: FopProductCardContainerBorder?
)
