/*
 * A parcelable pair of on-demand fulfilment variants, Collection and Delivery, each carrying a
 * delivery time in minutes and an approximate start and end DateTime. Collection also carries a
 * collection time. The subclasses override the open base properties, so reading through the sealed
 * type yields the subclass values. Here Collection takes collectionTimeInMinutes first, the
 * reverse of OnDemandProperties.Collection, so positional arguments differ between the two.
 */
package com.renmero.mobile.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
sealed class OnDemandDetailedProperties(
    open val deliveryTimeInMinutes: Int,
    open val approximateStartTime: DateTime,
    open val approximateEndTime: DateTime
) : Parcelable {

    @Parcelize
    data class Collection(
        val collectionTimeInMinutes: Int,
        override val deliveryTimeInMinutes: Int,
        override val approximateStartTime: DateTime,
        override val approximateEndTime: DateTime
    ) : OnDemandDetailedProperties(deliveryTimeInMinutes, approximateStartTime, approximateEndTime)

    @Parcelize
    data class Delivery(
        override val deliveryTimeInMinutes: Int,
        override val approximateStartTime: DateTime,
        override val approximateEndTime: DateTime
    ) : OnDemandDetailedProperties(deliveryTimeInMinutes, approximateStartTime, approximateEndTime)
}
