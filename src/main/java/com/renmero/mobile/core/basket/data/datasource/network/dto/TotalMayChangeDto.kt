/*
 * Holds the modal title, modal description and text strings that Gson reads for a notice that a
 * total may change.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class TotalMayChangeDto(
    @SerializedName("modalTitle")
    val modalTitle: String,
    @SerializedName("modalDescription")
    val modalDescription: String,
    @SerializedName("text")
    val text: String,
)
