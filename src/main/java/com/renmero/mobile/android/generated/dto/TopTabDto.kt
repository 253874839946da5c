package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys become null.
 */
data class TopTabDto (
    @SerializedName("id")
    val id: Long?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("target")
    val target: TopTabTargetDto?
    
)
