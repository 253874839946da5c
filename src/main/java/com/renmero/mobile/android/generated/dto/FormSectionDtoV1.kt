/*
 * Groups an ordered list of FormFieldDtoV1 under an optional section title.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FormSectionDtoV1(
    @SerializedName("fields")
    var fields: List<FormFieldDtoV1>,
    @SerializedName("title")
    var title: String?
)
