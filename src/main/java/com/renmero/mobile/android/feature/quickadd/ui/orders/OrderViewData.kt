/*
 * Holds one order row for display: its id, label text and selection state.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders

import androidx.compose.runtime.Stable

@Stable
data class OrderViewData(
    val id: String,
    val text: String,
    val isSelected: Boolean,
)
