/*
 * Parcelable snapshot of one field's entered value and its error message, if any.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFieldState(
    val inputValue: String,
    val errorMessage: String?,
) : Parcelable
