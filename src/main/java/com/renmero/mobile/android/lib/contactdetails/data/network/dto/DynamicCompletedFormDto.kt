/*
 * Request body for a filled-in form, where Gson writes the private list under "fields" and each
 * entry as a fieldId and value pair.
 */
package com.renmero.mobile.android.lib.contactdetails.data.network.dto

import com.google.gson.annotations.SerializedName

class DynamicCompletedFormDto(
    @SerializedName("fields")
    private val fields: List<FieldDto>?
) {

    /**
     * Gives reflective creators a no-argument path, and fields is then null.
     */
    @Suppress("unused")
    constructor() : this(null)

    data class FieldDto(
        @SerializedName("fieldId")
        private val fieldId: String,
        @SerializedName("value")
        private val value: String
    )
}
