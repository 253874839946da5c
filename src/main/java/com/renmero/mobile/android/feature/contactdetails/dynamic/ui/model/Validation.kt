/*
 * Pairs a regex a value must fully match with its error message.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

data class Validation(
    val regex: String,
    val errorMessage: String,
)
