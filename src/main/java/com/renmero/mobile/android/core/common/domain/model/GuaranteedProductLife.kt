package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How long a product is guaranteed to stay fresh: [quantity] of [period], e.g. 3 weeks.
 */
@Parcelize
data class GuaranteedProductLife(
    val quantity: Int,
    val period: LifeTimePeriod,
) : Parcelable {

    enum class LifeTimePeriod {
        DAY,
        WEEK,
        MONTH,
        YEAR
    }
}
