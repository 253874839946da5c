package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A reference to a static page. */
data class StaticPageReferenceDto(
    /** Id. */
    @SerializedName("id")
    val id: String,
    /** Name. */
    @SerializedName("name")
    val name: String,
    /** Type. */
    @SerializedName("type")
    val type: String?,
)
