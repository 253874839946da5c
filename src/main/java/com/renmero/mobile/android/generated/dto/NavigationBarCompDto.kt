/*
 * Gson-mapped navigation bar with an id, a name and its top-level items, each of which can nest
 * further items.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class NavigationBarCompDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("navigationBarItems")
    val navigationBarItems: List<NavigationBarItemCompDto>
)
