/*
 * Builds the page view event for the coupons screen; CouponsViewModel.reportPageViewEvent passes a
 * new instance to the page view reporting helper.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

internal class CouponsPageViewEventProvider : PageViewEventProvider {
    override fun providePageViewEvent(): PageViewEvent {
        return PageViewEvent(pageId = PageId.COUPONS)
    }
}
