/*
 * Gson-mapped page: a key, a title, a screen title and a list of SectionDto entries.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PageDto(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("screenTitle")
    val screenTitle: String,
    @SerializedName("sections")
    val sections: List<SectionDto>
)
