/*
 * Gson model pairing a preferenceId with the isChecked value it should be set to.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class PreferenceToUpdateDto(
    @SerializedName("preferenceId")
    val preferenceId: String,
    @SerializedName("isChecked")
    val isChecked: Boolean
)
