/*
 * Gson fills this class from a user JSON object by each SerializedName; retailerCustomerId and
 * norvoLixAvailable are nullable and may be null.
 */
package com.renmero.mobile.android.lib.user.data.network.dto

import com.google.gson.annotations.SerializedName

public data class UserResultDto(
    @SerializedName("firstName")
    public val firstName: String,

    @SerializedName("username")
    public val username: String,

    @SerializedName("retailerCustomerId")
    public val retailerCustomerId: String?,

    @SerializedName("norvoLixAvailable")
    public val norvoLixAvailable: Boolean?,
)
