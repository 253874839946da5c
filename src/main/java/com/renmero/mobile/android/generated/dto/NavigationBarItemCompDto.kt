/*
 * Gson-mapped navigation bar entry with a required id, name and label. It refers to its own type
 * through the nullable navigationBarItems, so entries can nest to any depth, while target URI and
 * link type stay optional.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class NavigationBarItemCompDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("targetUri")
    val targetUri: String?,
    @SerializedName("destinationLinkType")
    val destinationLinkType: String?,
    @SerializedName("navigationBarItems")
    val navigationBarItems: List<NavigationBarItemCompDto>?
)
