/*
 * Contract for publishing the current page view record, which pairs a UUID with a PageId, and for
 * exposing it as a StateFlow that may hold null.
 */
package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.service.analytics.PageId
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

@Deprecated("")
interface PageViewIdHolder {
    @StabilityInferred(parameters = 0)
    data class PageViewIdRecord(
        val uuid: UUID,
        val pageId: PageId,
    )

    fun setPageViewIdRecord(pageViewIdRecord: PageViewIdRecord)

    val pageViewIdFlow: StateFlow<PageViewIdRecord?>
}
