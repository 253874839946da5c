/*
 * Passes page-view records on only when their page id is FAVOURITES and silently drops every other
 * one, acting as the filter step behind PageIdFilterFlow.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.service.analytics.PageId
import kotlinx.coroutines.flow.FlowCollector

internal class PageIdFilterCollector(
    private val downstream: FlowCollector<PageViewIdHolder.PageViewIdRecord>
) : FlowCollector<PageViewIdHolder.PageViewIdRecord> {
    override suspend fun emit(value: PageViewIdHolder.PageViewIdRecord) {
        if (value.pageId == PageId.FAVOURITES) downstream.emit(value)
    }
}
