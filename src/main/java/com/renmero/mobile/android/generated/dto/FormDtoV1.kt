/*
 * This is the root of a form tree: a form holds FormSectionDtoV1 sections, and each section holds
 * FormFieldDtoV1 fields.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FormDtoV1(
    @SerializedName("sections")
    var sections: List<FormSectionDtoV1>,
    @SerializedName("title")
    var title: String?
)
