/*
 * A parcelable filter option, identified by its id.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val id: String,
    val label: String,
    val isSelected: Boolean,
) : Parcelable {

    companion object {

        /**
         * Works like filter.copy(isSelected = isSelected): the id and label stay the same.
         */
        fun withSelected(filter: Filter, isSelected: Boolean) =
            Filter(filter.id, filter.label, isSelected)
    }
}
