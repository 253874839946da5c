/*
 * Narrows the page view id stream to the given page ids and exposes the latest matching uuid as a
 * StateFlow, which starts collecting at once in the given scope and holds null until a match
 * arrives.
 */
package com.renmero.mobile.android.service.analytics

import com.renmero.mobile.android.core.service.analytics.PageId
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun PageViewEventReporterHelper.getPageViewIdStreamByPageId(
    viewModelScope: CoroutineScope,
    vararg pageId: PageId
): StateFlow<UUID?> {
    return getPageViewIdStream().filter { pageId.contains(it.pageId) }
        .map { it.uuid }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
