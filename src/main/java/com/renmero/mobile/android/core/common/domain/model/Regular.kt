package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product the customer has on regular order: [quantity] items every [frequency].
 */
@Parcelize
data class Regular(
    val quantity: Int,
    val frequency: Frequency,
) : Parcelable {

    /**
     * How often the regular is delivered, with the number of weeks between deliveries.
     */
    enum class Frequency(val weeks: Int) {
        WEEKLY(1),
        FORTNIGHTLY(2),
        MONTHLY(4),
        TWO_MONTHLY(8)
    }

    /**
     * Weeks between two deliveries of this regular.
     */
    val occurrence: Int
        get() = frequency.weeks

    /**
     * A regular with no items is switched off.
     */
    fun isActive(): Boolean = quantity > 0
}
