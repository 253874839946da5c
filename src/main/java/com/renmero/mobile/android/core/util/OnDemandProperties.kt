/*
 * A lighter parcelable form of the same two variants, holding only minutes. Here Collection lists
 * deliveryTimeInMinutes before collectionTimeInMinutes.
 */
package com.renmero.mobile.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OnDemandProperties(open val deliveryTimeInMinutes: Int) : Parcelable {

    @Parcelize
    data class Collection(
        override val deliveryTimeInMinutes: Int,
        val collectionTimeInMinutes: Int
    ) : OnDemandProperties(deliveryTimeInMinutes)

    @Parcelize
    data class Delivery(override val deliveryTimeInMinutes: Int) : OnDemandProperties(deliveryTimeInMinutes)
}
