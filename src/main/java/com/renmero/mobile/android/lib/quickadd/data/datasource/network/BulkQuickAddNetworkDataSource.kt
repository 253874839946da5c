package com.renmero.mobile.android.lib.quickadd.data.datasource.network

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.BulkQuickAddRequest
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddErrorResponseMapper
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper.BulkQuickAddResponseMapper
import java.util.UUID

/**
 * The network data source class to create **Bulk Quick Carts** for customer.
 */
class BulkQuickAddNetworkDataSource(
    private val restClient: BulkQuickAddRestClient,
    private val bulkQuickAddResponseMapper: BulkQuickAddResponseMapper,
    private val bulkQuickAddErrorResponseMapper: BulkQuickAddErrorResponseMapper,
) {
    /**
     * Sends bulkQuickAdd wrapped in the request body. Errors from the call or from mapping the
     * response are caught here and returned as a failed Result rather than thrown.
     */
    suspend fun bulkQuickAdd(
        analyticsSourceId: UUID?,
        bulkQuickAdd: String,
    ) = try {
        Result.success(
            bulkQuickAddResponseMapper.mapDetails(
                restClient.createBulkQuickCarts(
                    analyticsSourceId = analyticsSourceId,
                    bulkQuickAddRequest = BulkQuickAddRequest(bulkQuickAdd),
                ),
            ),
        )
    } catch (exception: Exception) {
        // Known backend error codes are replaced by their domain exceptions, anything else is kept as is
        Result.failure(bulkQuickAddErrorResponseMapper.mapException(exception))
    }
}
