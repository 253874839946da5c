/*
 * Wraps one flag telling whether an address is deliverable from the current region and exposes it
 * through the shared DeliverabilityFromRegionProvider interface, and it is parcelable.
 */
package com.renmero.mobile.android.feature.address.map.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.address.DeliverabilityFromRegionProvider
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class RegisteredAddress(
    val isDeliverableFromCurrentRegion: Boolean
) : Parcelable, DeliverabilityFromRegionProvider {

    override fun isDeliverableFromRegion() = isDeliverableFromCurrentRegion
}
