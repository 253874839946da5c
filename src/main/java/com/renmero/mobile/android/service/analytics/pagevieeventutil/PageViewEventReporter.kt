/*
 * Declares a contract for reporting a page view by UUID and exposing a Flow of untyped events.
 */
package com.renmero.mobile.android.service.analytics.pagevieeventutil

import java.util.UUID
import kotlinx.coroutines.flow.Flow

public interface PageViewEventReporter {

    public fun observeEvents(): Flow<Any>

    public fun reportPageView(pageViewId: UUID)
}
