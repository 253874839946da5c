/*
 * Gson model grouping PreferenceDto items under an optional title and subtitle, both nullable
 * strings.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class GroupDto(
    @SerializedName("titleText")
    var titleText: String?,
    @SerializedName("subtitleText")
    var subtitleText: String?,
    @SerializedName("preferences")
    var preferences: List<PreferenceDto>
)
