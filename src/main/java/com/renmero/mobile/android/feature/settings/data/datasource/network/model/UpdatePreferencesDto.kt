/*
 * Gson model wrapping PreferenceToUpdateDto entries, in a mutable java.util.ArrayList, under key
 * preferencesToUpdate.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UpdatePreferencesDto(
    @SerializedName("preferencesToUpdate")
    val preferencesToUpdate: ArrayList<PreferenceToUpdateDto>
)
