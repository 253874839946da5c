/*
 * Fetches slot-booking data through SlotBookingRestClient and turns the transport DTOs into domain
 * models, using injected mappers and static mapper objects. Availability loading sorts each
 * response slot into a standard, multi-day or on-demand list. Standard slots are classified by the
 * length of their window against a threshold that is read from Config once, at construction.
 * Reservation returns an Rx Single, while the other operations are suspend calls; createBooking
 * and updateBooking move their client calls onto the IO dispatcher. A next-available lookup that
 * fails with not-found or bad-request yields null instead of an error.
 */
package com.renmero.mobile.android.feature.slot.data

import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.feature.slot.data.dto.BookSlotRequestDto
import com.renmero.mobile.android.feature.slot.data.dto.BookSlotConfirmRequestDto
import com.renmero.mobile.android.feature.slot.data.dto.mapper.AvailabilitySlotDtoMapper
import com.renmero.mobile.android.feature.slot.data.dto.mapper.NextAvailableSlotResponseDtoMapper
import com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotConfigurationDtoMapper
import com.renmero.mobile.android.feature.slot.data.dto.mapper.SlotPreBookedDtoMapper
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.StandardSlotSubType
import com.renmero.mobile.android.lib.slot.domain.addPlaceholderSlots
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import org.joda.time.Minutes

/**
 * Because the class is a singleton, one instance and its threshold value serve every caller for
 * the life of the component.
 */
@Singleton
@OpenForTesting
internal class SlotBookingRepositoryImpl @Inject constructor(
    private val dispatchers: AppCoroutinesDispatchers,
    private val restClient: SlotBookingRestClient,
    private val availabilitySlotDtoMapper: AvailabilitySlotDtoMapper,
    private val slotDtoMapper: SlotPreBookedDtoMapper,
    private val nextAvailableSlotDtoMapper: NextAvailableSlotResponseDtoMapper,
    private val slotConfigurationMapper: SlotConfigurationDtoMapper,
    config: Config,
) : SlotBookingRepository {
    /**
     * Nullable. When it is null, zero or negative, no standard slot is ever classified as a saver
     * slot.
     */
    private val saverSlotThresholdMinutes = config.saverSlotThresholdMinutes
    private val selectedSlotUpdates = BehaviorSubject.create<Unit>()

    override fun clearSelectedSlot(): Completable {
        return restClient.extendSlot()
    }

    /**
     * The result type is whatever mapSuccess produces from the client's configuration call.
     */
    override suspend fun getSlotBooking(preBookId: String) =
        loadSlotConfiguration(preBookId)

    /**
     * Passes a non-null deliveryMethod to the loader, so on-demand slots are always mapped on this
     * path.
     */
    override suspend fun getSlotAvailability(
        deliveryReference: DeliveryReference,
        deliveryMethod: DeliveryMethod,
        deliveryTimezoneId: String?,
        addPlaceholders: Boolean,
        separateMultiDayReservables: Boolean,
    ): AvailabilitySlots {
        return loadAvailabilitySlots(
            deliveryReference,
            deliveryMethod,
            deliveryTimezoneId,
            addPlaceholders,
            separateMultiDayReservables,
        )
    }

    override suspend fun getNextAvailableSlot(deliveryReference: DeliveryReference): NextAvailableSlot? {
        return loadNextAvailableSlot(deliveryReference)
    }

    /**
     * The request DTO is built eagerly, and the client's response is mapped through slotDtoMapper
     * inside the Single. Errors from the client reach the subscriber unchanged.
     */
    override fun reserveSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        optimizationCost: ExternalAddressDto?,
        rendezvousPointId: String?,
    ): Single<BookSlotResponse> = restClient.bookSlot(
        BookSlotRequestDto(
            deliveryReference,
            slotReference,
            optimizationCost,
            rendezvousPointId,
        ),
    )
        .map { slotDtoMapper.toSlotPreBooked(it) }

    /**
     * Runs the client call on the IO dispatcher and returns the call's value as the function's
     * result.
     */
    override suspend fun createBooking(
        reservationId: UUID,
        slotReference: String,
        reservationToken: String,
        deliveryReference: DeliveryReference,
    ) =
        withContext(dispatchers.ioDispatcher) {
            // Unlike updateBooking, this returns the client's result to the caller.
            restClient.cancelSlot(
                reservationId,
                BookSlotConfirmRequestDto(slotReference, reservationToken, deliveryReference),
            )
        }

    override suspend fun updateBooking(
        reservationId: UUID,
        slotReference: String,
        reservationToken: String,
        deliveryReference: DeliveryReference,
    ) {
        // The client's result is discarded, so this function returns Unit. Any exception thrown on
        // the IO dispatcher still propagates to the caller.
        withContext(dispatchers.ioDispatcher) {
            restClient.confirmSlotChange(
                reservationId,
                BookSlotConfirmRequestDto(slotReference, reservationToken, deliveryReference),
            )
        }
    }

    private suspend fun loadAvailabilitySlots(
        deliveryReference: DeliveryReference,
        deliveryMethod: DeliveryMethod?,
        deliveryTimezoneId: String?,
        addPlaceholders: Boolean,
        separateMultiDayReservables: Boolean,
    ): AvailabilitySlots {
        // No dispatcher switch happens here, so this call runs in the caller's coroutine context.
        val result = restClient.getAvailableSlots(deliveryReference, deliveryTimezoneId)
        val standardPricedSlots = mutableListOf<PricedSlot.Standard>()
        val multiDayReservables = mutableListOf<PricedSlot.Standard>()
        val onDemandPricedSlots = mutableListOf<PricedSlot.OnDemand>()

        // Standard slots are only mapped when at least one of them has a reference
        if (result.slots.any { it.slotReference != null }) {
            // Once any slot has a reference, every slot is mapped, and a slot without one gets
            // SlotReference.EMPTY. When no slot has a reference, both the standard and multi-day
            // lists stay empty.
            result.slots.forEach { slotDto ->
                val timeWindow = TimeWindowDtoMapper.toTimeWindow(requireNotNull(slotDto.slotWindow))
                val pricedSlot = PricedSlot.Standard(
                    slotReference = slotDto.slotReference ?: SlotReference.EMPTY,
                    charge = slotDto.price,
                    timeWindow = timeWindow,
                    subType = when {
                        // The branches are tried in order and the first match wins, so the
                        // multi-day check takes precedence over the saver check. For example, with
                        // a threshold of 120, a window from 10:00 to 13:00 gives 180 whole
                        // minutes, which is at least 120, so the slot becomes SaverSlot.
                        timeWindow.isNotEmpty() -> StandardSlotSubType.MultiDaySlot
                        // Saver slots last at least the configured number of minutes
                        saverSlotThresholdMinutes != null && saverSlotThresholdMinutes > 0 &&
                            Minutes.minutesBetween(
                                LocalDateTime(timeWindow.startTime.millis, timeWindow.startTime.chronology),
                                LocalDateTime(timeWindow.endTime.millis, timeWindow.endTime.chronology),
                            ).minutes >= saverSlotThresholdMinutes -> StandardSlotSubType.SaverSlot
                        else -> StandardSlotSubType.Regular
                    },
                    carrierId = slotDto.carrierId,
                    attributes = slotDto.attributes,
                )

                // When separation is off, multi-day slots stay in the standard list together with
                // the other slots.
                if (separateMultiDayReservables && pricedSlot.subType == StandardSlotSubType.MultiDaySlot) {
                    // A separated multi-day slot that fails this check is dropped and is not added
                    // to the standard list either.
                    if (pricedSlot.isNotReferenceMissing) {
                        multiDayReservables.add(pricedSlot)
                    }
                } else {
                    standardPricedSlots.add(pricedSlot)
                }
            }
        }

        // With a null delivery method, on-demand slots are skipped and the on-demand list is
        // returned empty.
        if (deliveryMethod != null) {
            // The filter removes slots without a reference, so the EMPTY fallback below is never
            // used. Missing on-demand properties make requireNotNull throw.
            result.onDemandSlots.filterNot { it.slotReference == null }.forEach { slotDto ->
                onDemandPricedSlots.add(
                    PricedSlot.OnDemand(
                        slotReference = slotDto.slotReference ?: SlotReference.EMPTY,
                        charge = slotDto.price,
                        carrierId = slotDto.carrierId,
                        onDemandProperties = OnDemandPropertiesDtoMapper.toOnDemandProperties(
                            requireNotNull(slotDto.onDemandProperties),
                            deliveryMethod,
                        ),
                        attributes = slotDto.attributes,
                    ),
                )
            }
        }

        // A null carrier list in the response becomes an empty list.
        return AvailabilitySlots(
            slots = standardPricedSlots,
            multiDaySlots = multiDayReservables,
            onDemandSlots = onDemandPricedSlots,
            footerMessage = result.taxesNotIncludedMessage,
            checkoutGroupsChanged = result.checkoutGroupsChanged,
            carrierDetails = result.carriers?.map { CarrierDetailsDtoMapper.toCarrierInfo(it) } ?: listOf(),
        ).let {
            // Placeholders are added only to the standard list, and the multi-day and on-demand
            // lists pass through unchanged. In this case the object built above is discarded and a
            // new one is built in its place.
            if (addPlaceholders) {
                AvailabilitySlots(
                    slots = standardPricedSlots.addPlaceholderSlots(),
                    multiDaySlots = multiDayReservables,
                    onDemandSlots = onDemandPricedSlots,
                    footerMessage = result.taxesNotIncludedMessage,
                    checkoutGroupsChanged = result.checkoutGroupsChanged,
                    carrierDetails = result.carriers?.map { CarrierDetailsDtoMapper.toCarrierInfo(it) } ?: listOf(),
                )
            } else {
                it
            }
        }
    }

    /**
     * Each supported delivery method is mapped in order through the nested channel-overview
     * mapper. slotDisplayMode is copied from the DTO as is.
     */
    private suspend fun loadSlotConfiguration(preBookId: String) =
        restClient.getSlotConfiguration(preBookId).mapSuccess { slotConfigurationDto ->
            SlotConfiguration(
                slotDisplayMode = slotConfigurationDto.slotDisplayMode,
                channels = slotConfigurationDto.supportedDeliveryMethods.map { dto ->
                    slotConfigurationMapper.deliveryChannelOverviewDtoMapper.mapDeliveryChannelOverview(dto)
                },
            )
        }

    private suspend fun loadNextAvailableSlot(deliveryReference: DeliveryReference): NextAvailableSlot? {
        // Only NotFoundException and BadRequestException are turned into null. Any other exception
        // propagates to the caller.
        return try {
            restClient.getNextAvailableSlot(deliveryReference).let { nextAvailableSlotDto ->
                nextAvailableSlotDtoMapper.toNextAvailableSlot(nextAvailableSlotDto)
            }
        } catch (e: NotFoundException) {
            null
        } catch (e: BadRequestException) {
            null
        }
    }
}
