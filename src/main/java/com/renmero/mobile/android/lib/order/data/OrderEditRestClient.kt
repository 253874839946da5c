/*
 * Declares the Retrofit endpoints for reading, editing and deleting orders across v1, v2 and v3 of
 * the order API. Retrofit generates the implementation, and each suspend call issues one HTTP
 * request whose path is built from OrderReference values. Most calls wrap their outcome in Result.
 * getPaginatedOrders, deleteOrder and getOrdersV3 instead return the body or Unit directly, so
 * their failures reach the coroutine as thrown exceptions and callers must catch them.
 */
package com.renmero.mobile.android.lib.order.data

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderRequestDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderResponseDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.ExternalOrderDetailsDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.OrderDetailsDtoV2
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.PaginatedPastOrderDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.RecentOrdersDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.V2OrdersDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OrderEditRestClient {

    @GET("v2/orders")
    @Headers("Accept: application/json")
    suspend fun getOrders(): Result<V2OrdersDto, Throwable>

    /**
     * Sends DELETE to the order's edit sub-resource under v2, unlike deleteOrder, which deletes
     * the order path itself.
     */
    @DELETE("v2/orders/{orderId}/edit")
    suspend fun deleteOrderEdit(
        @Path("orderId") orderId: OrderReference,
    ): Result<Unit, Throwable>

    @GET("v2/orders/external/{orderReference}")
    @Headers("Accept: application/json")
    suspend fun getExternalOrder(
        @Path("orderReference") orderReference: OrderReference
    ): Result<ExternalOrderDetailsDto, Throwable>

    @GET("v2/orders/{orderReference}")
    @Headers("Accept: application/json")
    suspend fun getOrderDetails(
        @Path("orderReference") orderReference: OrderReference
    ): Result<OrderDetailsDtoV2, Throwable>

    @GET("v1/orders/recent")
    @Headers("Accept: application/json")
    suspend fun getRecentOrders(): Result<RecentOrdersDto, Throwable>

    /**
     * A null pageToken makes Retrofit leave out the Page-Token header entirely.
     */
    @GET("v3/orders/paginated")
    @Headers("Accept: application/json")
    suspend fun getPaginatedOrders(
        @Header("Page-Token") pageToken: String?,
    ): PaginatedPastOrderDto

    /**
     * Posts the edit body to v3, while deleteOrderEdit uses v2. A null analyticsSourceId leaves
     * out the Analytics-Source-Id header.
     */
    @POST("v3/orders/{orderId}/edit")
    suspend fun editOrder(
        @Path("orderId") orderId: OrderReference,
        @Body editOrderRequest: EditOrderRequestDto,
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
    ): Result<EditOrderResponseDto, Throwable>

    @DELETE("v2/orders/{orderReference}")
    suspend fun deleteOrder(
        @Path("orderReference") orderReference: OrderReference,
    )

    /**
     * Returns the same V2OrdersDto type as getOrders, but calls v3 and throws on failure instead
     * of returning a Result.
     */
    @GET("v3/orders")
    @Headers("Accept: application/json")
    suspend fun getOrdersV3(): V2OrdersDto
}
