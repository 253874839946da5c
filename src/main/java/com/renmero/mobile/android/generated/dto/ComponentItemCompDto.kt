/*
 * Gson model of a component reference: a required id string and a required componentType string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ComponentItemCompDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("componentType")
    val componentType: String
)
