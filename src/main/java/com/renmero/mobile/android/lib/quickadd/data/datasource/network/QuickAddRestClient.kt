package com.renmero.mobile.android.lib.quickadd.data.datasource.network

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickAddEligibilityResponse
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickAddOrdersResponse
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickCartDto
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickCartRequest
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickCartResponse
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * A REST client manage API operations for processes for Quick Add feature.
 */
interface QuickAddRestClient {

    /**
     * Fetches orders which can be eligible for Quick Add.
     */
    @GET("v1/quick-add/customers/orders")
    suspend fun fetchOrders(): QuickAddOrdersResponse

    /**
     * Creates a **Quick Cart** for the customer.
     */
    @POST("v1/quick-add/customers/quick-carts")
    suspend fun createQuickCart(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body quickCartRequest: QuickCartRequest,
    ): QuickCartResponse

    /**
     * Updates the product quantity inside the **Quick Cart** for the customer.
     */
    @PUT("v1/quick-add/customers/quick-carts/{quickCartId}")
    suspend fun updateQuickCart(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Path("quickCartId") quickCartId: String,
        @Body quickCartRequest: QuickCartRequest,
    ): QuickCartDto

    /**
     * Fetches information if the user is eligible for Quick Add.
     */
    @GET("v1/quick-add/customers/eligibility")
    suspend fun fetchEligibility(): QuickAddEligibilityResponse
}
