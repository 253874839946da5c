/*
 * Gson model holding the JSON sections array as MarketingSectionDto entries.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class MarketingPreferencesDto(
    @SerializedName("sections")
    var sections: List<MarketingSectionDto>
)
