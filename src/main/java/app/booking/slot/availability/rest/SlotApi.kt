/*
 * Declares the Retrofit slot endpoints as RxJava types: availability listing and overview, the
 * next available slot, booking a slot and confirming a slot change. Only the two availability
 * calls set an Accept JSON header.
 */
package app.booking.slot.availability.rest

import app.booking.slot.dto.AvailabilityOverviewDayDto
import app.booking.slot.dto.AvailabilitySlotDto
import app.booking.slot.dto.BookSlotConfirmRequestDto
import app.booking.slot.dto.BookSlotRequestDto
import app.booking.slot.dto.BookSlotResponseDto
import app.booking.slot.dto.NextAvailableSlotResponseDto as NextAvailableSlotResponse
import com.renmero.mobile.android.common.reference.AddressReference
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.LocalDate

interface SlotApi {

    /**
     * This listing uses a v2 path while the overview below uses v1; noDays sets how many days are
     * returned, starting at startDate.
     */
    @GET("v2/addresses/{addressReference}/availability")
    @Headers("Accept: application/json")
    fun getAvailability(@Path("addressReference") addressReference: AddressReference,
                        @Query("startDate") startDate: LocalDate?,
                        @Query("noDays") numberOfDays: Int): Single<AvailabilitySlotDto>

    /**
     * Returned as a Maybe, unlike the other reads, which return a Single.
     */
    @GET("v2/slot/next-available")
    fun getNextAvailableSlot(): Maybe<NextAvailableSlotResponse>

    /**
     * Unlike getAvailability, startDate is not nullable here and the response is a list of per-day
     * DTOs.
     */
    @GET("v1/addresses/{addressReference}/availability/overview")
    @Headers("Accept: application/json")
    fun getAvailabilityOverview(@Path("addressReference") addressReference: AddressReference,
                                @Query("startDate") startDate: LocalDate): Single<List<AvailabilityOverviewDayDto>>

    /**
     * BookingSlotSource.bookSlot maps this response and publishes it to its subject.
     */
    @POST("v2/slot")
    fun createSlot(@Body requestDto: BookSlotRequestDto): Single<BookSlotResponseDto>

    /**
     * The Completable signals only success or failure and carries no response value.
     */
    @PUT("v1/slot/change/confirm")
    fun confirmSlotChange(@Body requestDto: BookSlotConfirmRequestDto): Completable
}
