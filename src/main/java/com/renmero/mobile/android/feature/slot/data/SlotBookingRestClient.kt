/*
 * Declares the Retrofit HTTP endpoints for listing, booking, extending, confirming and cancelling
 * delivery slots, and for reading slot configuration and the next free slot. Some calls are
 * coroutine suspend functions and others return RxJava Completable or Single, so callers need both
 * styles.
 */
package com.renmero.mobile.android.feature.slot.data

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.slot.data.dto.AvailabilitySlotDto
import com.renmero.mobile.android.feature.slot.data.dto.BookSlotConfirmRequestDto
import com.renmero.mobile.android.feature.slot.data.dto.BookSlotRequestDto
import com.renmero.mobile.android.feature.slot.data.dto.SlotConfigurationDto
import com.renmero.mobile.android.feature.slot.data.dto.SlotPreBookedDto
import com.renmero.mobile.android.lib.slot.data.dto.NextAvailableSlotResponseDto
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SlotBookingRestClient {
    /**
     * Retrofit leaves a null shippingGroup out of the query string, so a null value asks for slots
     * without that filter.
     */
    @GET("v2/delivery-destinations/{deliveryDestinationId}/slots")
    @Headers("Accept: application/json")
    suspend fun getAvailableSlots(
        @Path("deliveryDestinationId") deliveryReference: DeliveryReference,
        @Query("shippingGroup") shippingGroup: String?,
    ): AvailabilitySlotDto

    /**
     * Takes no arguments, so the server must know from the request itself which slot to extend;
     * the Completable reports only success or failure.
     */
    @POST("v3/slot/extend")
    fun extendSlot(): Completable

    /**
     * Retrofit drops a null Analytics-Source-Id header instead of sending an empty one.
     */
    @PUT("v2/slot/change/confirm")
    suspend fun confirmSlotChange(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body requestDto: BookSlotConfirmRequestDto,
    )

    /**
     * Unlike the suspend calls, nothing is sent until the returned Single is subscribed.
     */
    @POST("v4/slot")
    fun bookSlot(
        @Body requestDto: BookSlotRequestDto,
    ): Single<SlotPreBookedDto>

    /**
     * Uses the same request body as confirmSlotChange, but its failures come back wrapped in a
     * Result instead of being thrown.
     */
    @PUT("v1/slot/cancel")
    suspend fun cancelSlot(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body requestDto: BookSlotConfirmRequestDto,
    ): Result<Unit, Throwable>

    @GET("v1/slot/configuration")
    suspend fun getSlotConfiguration(
        @Query("shippingGroupType") shippingGroupType: String?
    ): Result<SlotConfigurationDto, Throwable>

    /**
     * The destination goes in the query string here, while getAvailableSlots puts it in the path.
     */
    @GET("v4/slot/next-available")
    suspend fun getNextAvailableSlot(
        @Query("deliveryDestinationId") deliveryReference: DeliveryReference
    ): NextAvailableSlotResponseDto
}
