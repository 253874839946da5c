/*
 * Wraps one shipping group type string under the Gson key shippingGroupType.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName

data class ShippingGroupTypeDto(
    @SerializedName(value = "shippingGroupType")
    var shippingGroupType: String
)
