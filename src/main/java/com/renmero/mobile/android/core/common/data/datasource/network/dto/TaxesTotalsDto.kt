/*
 * Wraps the list of taxes in a JSON totals object.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class TaxesTotalsDto(
    @SerializedName("taxes")
    val taxes: List<TaxDto>,
)
