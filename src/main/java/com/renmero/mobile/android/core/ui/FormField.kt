/*
 * Immutable, parcelable description of one form input: id, starting value and error, validation
 * rules and display flags, which FieldState copies into mutable state.
 */
package com.renmero.mobile.android.core.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("USELESS_CAST")
data class FormField(
    val id: String,
    val value: String = "",
    val label: String = "",
    val validations: List<FieldValidation> = listOf<FieldValidation>(),
    val error: String? = null,
    val isRequired: Boolean = false,
    val isEnabled: Boolean = true,
    val placeholder: String? = null,
    val requiredMessage: String? = null,
) : Parcelable
