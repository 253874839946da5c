/*
 * State of the confirmation form; by default it is not loading, has no dialog text and has no
 * fields.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.core.ui.FieldState

data class MapConfirmationState(
    val loading: Boolean = false,
    val showOnDialog: String? = null,
    val fields: List<FieldState> = emptyList(),
)
