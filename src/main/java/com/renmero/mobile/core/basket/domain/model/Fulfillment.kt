/*
 * Parcelable delivery details: an address reference with an optional nickname and external
 * address, an optional expiry time, and a required slot.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.util.ExternalAddress
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class Fulfillment(
    val addressId: AddressReference,
    val addressNickname: String?,
    val externalAddress: ExternalAddress?,
    val expiryTime: DateTime?,
    val slot: Slot
) : Parcelable
