/*
 * Wraps a record flow so that each collection re-collects the source through
 * PageIdFilterCollector, yielding only FAVOURITES records; nothing runs until collect is called.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageIdFilterFlow(
    private val source: Flow<PageViewIdHolder.PageViewIdRecord>
) : Flow<PageViewIdHolder.PageViewIdRecord> {
    override suspend fun collect(collector: FlowCollector<PageViewIdHolder.PageViewIdRecord>) {
        source.collect(PageIdFilterCollector(collector))
    }
}
