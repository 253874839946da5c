/*
 * Holds a checkout time window as two Joda LocalTime values, read from the checkoutFrom and
 * checkoutTo JSON keys.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class CheckoutTimeRestrictionDto(
    @SerializedName("checkoutFrom")
    var checkoutFrom: LocalTime,

    @SerializedName("checkoutTo")
    var checkoutTo: LocalTime
)
