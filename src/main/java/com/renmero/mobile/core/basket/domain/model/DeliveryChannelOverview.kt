/*
 * A parcelable delivery method with a display title and subtext, plus a derived flag for customer
 * collection.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryChannelOverview(
    val deliveryMethod: DeliveryMethod,
    val title: String,
    val subtext: String
) : Parcelable {

    /**
     * Computed on each read, so it is neither parcelled nor part of equality.
     */
    val isCustomerCollection: Boolean
        get() = this.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION
}
