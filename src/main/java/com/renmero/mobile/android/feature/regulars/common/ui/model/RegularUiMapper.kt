/*
 * Converts a library Frequency and a next-delivery number into the domain Regular model.
 */
package com.renmero.mobile.android.feature.regulars.common.ui.model

import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.lib.regulars.Frequency

object RegularUiMapper {
    fun toRegular(frequency: Frequency, nextDelivery: Int): Regular {
        // The when has no else branch, so each Frequency case must map to one Regular.Frequency,
        // or the code does not compile.
        val freq = when (frequency) {
            Frequency.Weekly -> Regular.Frequency.WEEKLY
            Frequency.Fortnightly -> Regular.Frequency.FORTNIGHTLY
            Frequency.Monthly -> Regular.Frequency.MONTHLY
            Frequency.TwoMonthly -> Regular.Frequency.TWO_MONTHLY
        }
        return Regular(nextDelivery, freq)
    }
}
