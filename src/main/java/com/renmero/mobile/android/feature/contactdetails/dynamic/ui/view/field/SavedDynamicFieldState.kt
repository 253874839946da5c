/*
 * Parcelable wrapper for all field states, keyed by field id.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedDynamicFieldState(
    val map: Map<String, DynamicFieldState>,
) : Parcelable
