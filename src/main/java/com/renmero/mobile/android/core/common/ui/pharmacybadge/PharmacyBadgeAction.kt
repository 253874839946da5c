/*
 * Contract for checking badge visibility and for launching the pharmacy badge from a host
 * Activity.
 */
package com.renmero.mobile.android.core.common.ui.pharmacybadge

import android.app.Activity
import java.util.UUID

interface PharmacyBadgeAction {
    fun isBadgeVisible(): Boolean
    fun launchPharmacyBadge(deliveryExpiry: UUID, hostActivity: Activity)
}
