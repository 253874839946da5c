/*
 * Gson-mapped record of an active PSP's type, title and subtitle; usesCardForm is nullable and is
 * null when absent from the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ActivePspInfoDtoV1 (

    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("usesCardForm")
    val usesCardForm: Boolean?,

)
