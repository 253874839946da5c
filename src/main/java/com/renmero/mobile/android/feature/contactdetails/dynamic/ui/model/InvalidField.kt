/*
 * Pairs a field id with the error message to show for it.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

data class InvalidField(
    val fieldId: String,
    val errorMessage: String
)
