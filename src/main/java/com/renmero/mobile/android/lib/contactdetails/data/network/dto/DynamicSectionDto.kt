/*
 * Gson model of one form section, holding a nullable title and the fields shown under it.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

data class DynamicSectionDto(

    @SerializedName("title")
    var title: String?,

    @SerializedName("fields")
    var fields: List<DynamicFieldDto>
)
