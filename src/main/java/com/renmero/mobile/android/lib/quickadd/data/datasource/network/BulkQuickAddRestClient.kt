/*
 * Declares the Retrofit endpoint that posts a bulk quick-add request and returns the parsed
 * response body.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.BulkQuickAddRequest
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.BulkQuickAddResponse
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * A REST client to create **Bulk Quick Carts** for customer.
 */
interface BulkQuickAddRestClient {

    /**
     * Since the body is returned directly, Retrofit throws on non-2xx responses, and a null
     * analyticsSourceId omits the header.
     */
    @POST("v1/quick-add/customers/bulk-quick-carts")
    suspend fun createBulkQuickCarts(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body bulkQuickAddRequest: BulkQuickAddRequest,
    ): BulkQuickAddResponse
}
