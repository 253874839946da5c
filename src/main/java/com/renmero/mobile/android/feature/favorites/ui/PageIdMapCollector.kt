/*
 * Replaces each page-view record with its uuid before passing it on, as the mapping step used by
 * PageIdMapFlow.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class PageIdMapCollector(
    private val downstream: FlowCollector<UUID>
) : FlowCollector<PageViewIdHolder.PageViewIdRecord> {
    override suspend fun emit(value: PageViewIdHolder.PageViewIdRecord) {
        downstream.emit(value.uuid)
    }
}
