/*
 * Holds the state of a reservation dialog and saves the user's "don't show again" choice to
 * persistent preferences. The modal content and whether the checkbox appears are read once from
 * the saved-state arguments under the keys "modal" and "showCheckBox". The checkbox always starts
 * unticked. Each tick change updates the observed Compose state and writes the inverted value to
 * PreferenceStore.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.feature.checkout.summary.ui.model.ReservationState
import com.renmero.mobile.core.basket.domain.model.Basket

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@OpenForTesting
@HiltViewModel
class ReservationDialogViewModel @Inject constructor(
    private val preferences: PreferenceStore,
    savedStateHandle: SavedStateHandle,
) : AutoClearViewModel() {

    /**
     * Construction fails with IllegalArgumentException through requireNotNull when either argument
     * key is missing or null, so the caller must supply both keys.
     */
    val state: MutableState<ReservationState> = mutableStateOf(
        ReservationState(
            modal = requireNotNull(savedStateHandle.get<Basket.Modal>("modal")) {
                "reservationModal cannot be null!"
            },

            showCheckbox = requireNotNull(savedStateHandle.get<Boolean>("showCheckBox")) {
                "showCheckBox cannot be null!"
            },

            isChecked = false,
        ),
    )

    /**
     * A ticked "don't show again" box stops the reservation dialog from being shown next time.
     */
    fun onNotShowCheckChanged(isChecked: Boolean) {
        // Copy keeps modal and showCheckbox as they are, and assigning a new object to the
        // MutableState is what triggers recomposition.
        state.value = state.value.copy(isChecked = isChecked)
        // The stored flag is the inverse of the tick: ticking saves false, and unticking saves
        // true again.
        preferences.showReservationDialog = !isChecked
    }
}
