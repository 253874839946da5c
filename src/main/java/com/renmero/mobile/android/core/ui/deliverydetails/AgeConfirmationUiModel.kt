/*
 * Holds the age confirmation label, whether its checkbox is ticked, and whether to show its error.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

data class AgeConfirmationUiModel(
    val ageConfirmationLabel: String,
    val ageConfirmationChecked: Boolean,
    val showError: Boolean,
)
