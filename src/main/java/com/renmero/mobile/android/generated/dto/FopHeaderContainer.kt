/*
 * Gson model for a header container, carrying only optional padding settings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopHeaderContainer(
        @SerializedName("paddings")
        val paddings: PaddingsDto?
)
