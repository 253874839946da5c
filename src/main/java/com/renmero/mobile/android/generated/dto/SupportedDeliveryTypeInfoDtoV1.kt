package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Object with info about supported delivery type
 *
 * @property type Supported delivery type
 *
 * @property title Title of suported delivery type
 *
 * @property subtext Subtext of suported delivery type
 */
data class SupportedDeliveryTypeInfoDtoV1 (
    @SerializedName("type")
    val type: String,
    
    @SerializedName("title")
    val title: String?,
    
    @SerializedName("subtext")
    val subtext: String?
    
)
