/*
 * Exposes the uuids of FAVOURITES page-view records by collecting a PageIdFilterFlow through
 * PageIdMapCollector, so filtering happens before mapping.
 */
package com.renmero.mobile.android.feature.favorites.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class PageIdMapFlow(
    private val source: PageIdFilterFlow
) : Flow<UUID> {
    override suspend fun collect(collector: FlowCollector<UUID>) {
        source.collect(PageIdMapCollector(collector))
    }
}
