/*
 * Gson model of one preference checkbox: its id, optional label and description, and its current
 * checked state.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class PreferenceDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("checkboxText")
    var checkboxText: String?,
    @SerializedName("descriptionText")
    var descriptionText: String?,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
