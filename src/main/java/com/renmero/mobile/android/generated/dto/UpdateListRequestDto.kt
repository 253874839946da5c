package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying only the replacement list name; the name is required.
 */
data class UpdateListRequestDto(
    /* The new name of the list. */
    @SerializedName("listName")
    val listName: String,
)
