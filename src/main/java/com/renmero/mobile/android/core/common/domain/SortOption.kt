/*
 * Parcelable sort choice with an id, message and selection flag; isSelected simply returns
 * selected.
 */
package com.renmero.mobile.android.core.common.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortOption(
    val sortOptionId: String,
    val message: String,
    val selected: Boolean,
) : Parcelable {
    val isSelected: Boolean get() = selected
}
