/*
 * Describes only a slot's timing, either on-demand properties or a fixed time window. It leaves
 * out the delivery method, price flag and carrier info that Slot carries.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.time.TimeWindow
import kotlinx.parcelize.Parcelize

sealed class SlotDetails : Parcelable {

    @Parcelize
    data class OnDemand(
        val onDemandProperties: OnDemandProperties
    ) : SlotDetails()

    @Parcelize
    data class Standard(
        val timeWindow: TimeWindow
    ) : SlotDetails()

}
