/*
 * Sealed state with a single Default variant carrying one time slot value, compared by value as a
 * data class.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model

import com.renmero.mobile.android.core.util.AlternatePronunciationString

sealed class AddItemsFromTrolleyUiState {
    data class Default(val timeSlot: AlternatePronunciationString) : AddItemsFromTrolleyUiState()
}
