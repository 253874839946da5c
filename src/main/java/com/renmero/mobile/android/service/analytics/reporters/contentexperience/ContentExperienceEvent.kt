/*
 * Pairs an event type with a list of external advert id strings.
 */
package com.renmero.mobile.android.service.analytics.reporters.contentexperience

public data class ContentExperienceEvent(
    val eventType: EventType,
    val externalAdvertIds: List<String>,
)
