/*
 * Contract for tracking page view ids: create one from a page view event provider, read the id or
 * a stream of id records, and set the reporter callback.
 */
package com.renmero.mobile.android.service.analytics

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

import java.util.UUID

import kotlinx.coroutines.flow.Flow

interface PageViewEventReporterHelper {

    fun pageViewEvents(): Flow<PageViewIdHolder.PageViewIdRecord>

    fun getPageViewId(): UUID

    fun getPageViewIdStream(): Flow<PageViewIdHolder.PageViewIdRecord>

    fun createPageViewId(pageViewEventProvider: PageViewEventProvider): UUID

    fun setReporter(reporter: (Any) -> Unit)
}
