/*
 * Pairs a basket modal with whether the reservation checkbox is shown and whether it is ticked.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.model

import com.renmero.mobile.core.basket.domain.model.Basket

data class ReservationState(
    val modal: Basket.Modal,
    val showCheckbox: Boolean,
    val isChecked: Boolean,
)
