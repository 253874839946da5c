/*
 * Bundles an analytics manager, a basket manager and a slot expiry event mapper, all received
 * through the constructor, into one open reporter type.
 */
package com.renmero.mobile.android.analytics.cutoff

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.data.BasketManager

@OpenForTesting
open class CutoffAnalyticsMessageReporter(
    private val analyticsManager: AnalyticsManager,
    private val basketManager: BasketManager,
    private val slotExpiryEventMapper: SlotExpiryEventMapper,
)
