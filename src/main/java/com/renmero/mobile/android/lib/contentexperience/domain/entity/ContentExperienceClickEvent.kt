/*
 * Click on one featured-product advert that, as a ContentExperienceReportable, converts itself
 * into a ContentExperienceEvent of type FEATURED_PRODUCT_CLICK.
 */
package com.renmero.mobile.android.lib.contentexperience.domain.entity

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEvent
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceReportable
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.EventType

data class ContentExperienceClickEvent(val externalAdvertId: String) : Event(), ContentExperienceReportable {

    /**
     * Wraps the single advert id in a one-element list, so each click reports exactly one id.
     */
    override fun buildEvent() =
        ContentExperienceEvent(EventType.FEATURED_PRODUCT_CLICK, listOf(externalAdvertId))
}
