/*
 * Gson model of one marketing section, nesting GroupDto groups and a list of FooterDto entries; id
 * and isRetailerManaged are non-null, while title, header and external URL may be null.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class MarketingSectionDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("titleText")
    var titleText: String?,
    @SerializedName("headerText")
    var headerText: String?,
    @SerializedName("isRetailerManaged")
    var isRetailerManaged: Boolean,
    @SerializedName("externalManagementUrl")
    var externalManagementUrl: String?,
    @SerializedName("groups")
    var groups: List<GroupDto>,
    @SerializedName("footer")
    var footer: List<FooterDto>
)
