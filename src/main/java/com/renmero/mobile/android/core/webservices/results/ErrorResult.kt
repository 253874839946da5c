/*
 * Holds an error's reason and info read from JSON, plus a mutable code that defaults to 200.
 */
package com.renmero.mobile.android.core.webservices.results

import com.google.gson.annotations.SerializedName

data class ErrorResult constructor(
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("info") val info: String? = null,
    var code: Int = 200
)
