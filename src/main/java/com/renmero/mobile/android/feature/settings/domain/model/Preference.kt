/*
 * Domain model of one checkbox preference and its current checked state.
 */
package com.renmero.mobile.android.feature.settings.domain.model

data class Preference(
    val id: String,
    val checkboxText: String?,
    val descriptionText: String?,
    val isChecked: Boolean,
)
