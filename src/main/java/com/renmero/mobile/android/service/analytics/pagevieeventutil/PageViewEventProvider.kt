/*
 * Declares a contract for supplying a page view event; the result may be null.
 */
package com.renmero.mobile.android.service.analytics.pagevieeventutil

import com.renmero.mobile.android.service.analytics.events.PageViewEvent

public interface PageViewEventProvider {

    public fun providePageViewEvent(): PageViewEvent?
}
