package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The retailer customer id is the only optional field and defaults to null in Kotlin calls.
 */
data class UserDtoV1(
    /* First name of the customer */
    @SerializedName("firstName")
    val firstName: String,

    /* Username of the customer */
    @SerializedName("username")
    val username: String,

    /* Whether Instant Shop is available */
    @SerializedName("norvoLixAvailable")
    val norvoLixAvailable: Boolean,

    /* Retailer identifier of the customer */
    @SerializedName("retailerCustomerId")
    val retailerCustomerId: String? = null,
)
