package com.renmero.mobile.android.feature.basket.analytics.event

import com.renmero.mobile.android.feature.basket.ui.BasketViewType
import java.util.UUID

/**
 * Represents an event that occurs when a user changes the view type of the basket.
 *
 * @param pageViewId The ID of the page view that this event is associated with.
 * @param basketViewType basket view type selected by user
 */
public data class BasketChangeViewTypeEvent(
    val pageViewId: UUID?,
    val basketViewType: BasketViewType,
)
