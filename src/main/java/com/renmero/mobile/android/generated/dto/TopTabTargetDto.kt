/*
 * Describes a tab link target; every field is nullable, so any may be absent from the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class TopTabTargetDto (
    @SerializedName("linkType")
    val linkType: String?,
    
    @SerializedName("value")
    val value: String?,
    
    @SerializedName("openInNewTab")
    val openInNewTab: Boolean?
    
)
