package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How an order reaches the customer; the API sends the constant names.
 */
@Parcelize
enum class DeliveryMethod : Parcelable {
    HOME_DELIVERY,
    CUSTOMER_COLLECTION
}
