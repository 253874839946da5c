/*
 * Bundles an event's id and name with an optional banner and its categories.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

data class CatalogEvent(
    val eventId: String,
    val eventName: String,
    val eventBanner: EventBanner?,
    val categories: List<EventCategory>
)
