/*
 * Top-level Gson model of a fetched form, holding a title and its ordered sections.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

class DynamicFormDto {

    /**
     * Starts as an empty string, but Gson can still write null.
     */
    @SerializedName("title")
    val title: String? = ""

    @SerializedName("sections")
    val sections: List<DynamicSectionDto> = emptyList()
}
