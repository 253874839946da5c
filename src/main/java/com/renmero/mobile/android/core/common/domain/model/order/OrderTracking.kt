package com.renmero.mobile.android.core.common.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Where the delivery of an order stands, with the estimated arrival time when the server gives one.
 */
@Parcelize
data class OrderTracking(
    val state: State,
    val status: Status,
    val time: DateTime?
) : Parcelable {

    enum class State {
        WE_ARE_HERE,
        YOU_ARE_NEXT,
        WE_ARE_ON_THE_WAY,
        NOT_APPLICABLE
    }

    enum class Status {
        EARLIER,
        ON_TIME,
        DELAYED,
        UNKNOWN
    }
}
