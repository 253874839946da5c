/*
 * Describes an event banner's text, media and headline colour. Callers may omit format and
 * segments, which then take their defaults. headlineHexColor stays a raw String and is not parsed
 * here.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertSegmentId

data class EventBanner(
    val id: String,
    val altText: String,
    val name: String,
    val format: String = "",
    val segments: List<AdvertSegmentId> = emptyList(),
    val media: EventMedia,
    val headline: String,
    val headlineHexColor: String
)
