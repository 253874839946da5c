/*
 * Parcelable snapshot of answers, as field id and string value pairs, that can travel in a Bundle
 * or Intent.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompletedForm(
    val fields: List<CompletedField>
) : Parcelable {

    @Parcelize
    data class CompletedField(
        val fieldId: String,
        val value: String
    ) : Parcelable
}
