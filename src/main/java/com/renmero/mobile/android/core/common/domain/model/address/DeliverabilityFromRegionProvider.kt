/*
 * Parcelable contract for types reporting whether they are deliverable from region.
 */
package com.renmero.mobile.android.core.common.domain.model.address

import android.os.Parcelable

interface DeliverabilityFromRegionProvider : Parcelable {
    fun isDeliverableFromRegion(): Boolean
}
