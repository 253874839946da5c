/*
 * Supplies the analytics page view event for the menu campaign screen, and every event it makes
 * carries the MENU_CAMPAIGN page id.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

class MenuCampaignPageViewEventProvider : PageViewEventProvider {
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.MENU_CAMPAIGN)
}
