/*
 * Gson-mapped customer details for an address, where notes is declared non-null and nickname may
 * be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AddressCustomerDetailsDtoV1 (

    @SerializedName("notes")
    val notes: String,

    @SerializedName("nickname")
    val nickname: String?,

)
