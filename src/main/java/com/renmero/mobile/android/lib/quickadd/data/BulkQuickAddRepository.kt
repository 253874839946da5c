/*
 * Sends a bulk quick-add request, made of a basket id and CSV text, to the network data source on
 * the IO dispatcher. The data source's Result is returned unchanged.
 */
package com.renmero.mobile.android.lib.quickadd.data

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.BulkQuickAddNetworkDataSource
import com.renmero.mobile.android.lib.quickadd.domain.model.BulkQuickAddDetails
import java.util.UUID
import kotlinx.coroutines.withContext

class BulkQuickAddRepository(
    private val dataSource: BulkQuickAddNetworkDataSource,
    private val dispatchers: AppCoroutinesDispatchers,
) {
    suspend fun bulkQuickAdd(
        basketId: UUID,
        csv: String,
    ): Result<BulkQuickAddDetails> {
        return withContext(dispatchers.ioDispatcher) {
            // The basket id is passed as the analytics source id, and the CSV string is passed as
            // the bulk quick-add payload.
            dataSource.bulkQuickAdd(
                analyticsSourceId = basketId,
                bulkQuickAdd = csv,
            )
        }
    }
}
