/*
 * Books, confirms and cancels delivery slots for the slot selection screen, turning use-case
 * outcomes into Result values whose errors carry mapped messages. bookSlot stores the shared
 * bookingResponse only when other checkout groups changed, and returns early in that case.
 * confirmSlot requires that stored response and cancelSlot reads it, so confirmSlot throws unless
 * such a booking, or an outside assignment, came first. A booking with no required order changes,
 * and every successful confirmation, flags the region change as user-driven, applies the booked
 * region and reports the slot.
 */
package com.renmero.mobile.android.feature.slot.ui

import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitAsResult
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase
import com.renmero.mobile.android.feature.slot.ui.mapper.BookSlotErrorsMapper
import com.renmero.mobile.android.lib.slot.domain.BookSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.CancelSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.ConfirmSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import java.util.concurrent.CancellationException

internal class SlotSelectionViewModelDelegate(
    cancelSlot: CancelSlotUseCaseImpl,
    bookDeliverySlot: BookSlotUseCaseImpl,
    private val confirmSlot: ConfirmSlotUseCase,
    private val setRegionChangeFromUser: SetRegionChangeFromUserUseCase,
    private val regionChangeHandler: RegionChangeHandler,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotReporter: SlotReporter,
    private val bookSlotErrorMapper: BookSlotErrorsMapper,
) {
    /**
     * Kept as the interface types, so every call below goes through BookSlotUseCase and
     * CancelSlotUseCase.
     */
    private val cancelSlot: CancelSlotUseCase = cancelSlot
    private val bookDeliverySlot: BookSlotUseCase = bookDeliverySlot

    /**
     * Set here only on the other-checkout-groups path and never cleared in this class; it is
     * public, so callers may also set or reset it.
     */
    var bookingResponse: BookSlotResponse? = null

    suspend fun bookSlot(
        address: DeliveryAddress?,
        bookedSlot: SlotReference,
        orderReference: OrderReference?,
        pageOpenedByUser: Boolean,
        sourcePageId: PageId,
        sourceLabel: String,
    ): Result<SlotBookingResult, SlotBookingError> {
        // Throws IllegalArgumentException when either the address or its deliveryId is null,
        // before any booking call is made.
        requireNotNull(address?.deliveryId) { "deliveryReference is null, did you select address first?" }.let { deliveryReference ->
            val bookResult = bookDeliverySlot.bookSlot(deliveryReference, bookedSlot, null, sourceLabel).awaitAsResult()
            // A failed booking is reduced to a message from the mapper, and nothing else runs.
            if (bookResult is Result.Failure) {
                val message = bookSlotErrorMapper.toErrorMessage(bookResult.error)
                return Result.Failure(SlotBookingError(message))
            }
            // Relies on the result being Success once Failure has been ruled out.
            val response = (bookResult as Result.Success).data
            when {
                // otherCheckoutGroupsChanged is nullable, so a null value takes the normal path.
                // This branch stores the response and skips region handling and reporting, which
                // then happen in confirmSlot.
                response.otherCheckoutGroupsChanged == true -> {
                    bookingResponse = response
                    return Result.Success(SlotBookingResult.OtherCheckoutGroupChanged(response = response))
                }
            }
            val region = response.bookedSlot.region
            // The user-driven flag is set before the region change is handled; with a null region
            // only the flag is set.
            setRegionChangeFromUser.setRegionChangeFromUser(true)
            region?.let { regionChangeHandler.handleRegionChange(it, true) }

            when {
                // Any one of these four changes returns the response for review without reporting.
                // For example, a single unavailable item is enough even when the total is
                // unchanged.
                response.unavailableItems.isNotEmpty() || response.invalidVouchers.isNotEmpty() || response.hasTotalChanged || response.hasRegionChanged -> {
                    return Result.Success(SlotBookingResult.OrderChangesRequired(response, address))
                }
                else -> {
                    // The price is null when itemPriceAfterPromos is absent, and is passed to the
                    // reporter as null.
                    val totalPrice = response.itemPriceAfterPromos?.money
                    slotReporter.reportBookedSlot(response.bookedSlot, pageOpenedByUser, sourcePageId, totalPrice, orderReference)
                    return Result.Success(SlotBookingResult.Confirmed(response.bookedSlot))
                }
            }
        }
    }

    suspend fun confirmSlot(
        pageOpenedByUser: Boolean,
        orderChangesSource: String,
        order: OrderReference?,
        address: DeliveryAddress?,
        creator: PageId?,
    ): Result<SlotConfirmationResult, SlotBookingError> {
        // All three checks throw IllegalArgumentException, so the page view id is not fetched and
        // confirmSlot is not called when a booking, its draft basket id or the address delivery id
        // is missing.
        val response = requireNotNull(bookingResponse) { "booked slot is null, did you make a slot booking first?" }
        val draftBasketId = requireNotNull(response.draftBasketId) { "draftBasketId is null, did you make a slot booking first?" }
        val deliveryReference = requireNotNull(address?.deliveryId) { "deliveryReference is null, did you select address first?" }

        // runCatching also catches coroutine cancellation, which is why the failure handler checks
        // for it first.
        runCatching {
            val pageViewId = pageViewEventReporterHelper.getPageViewId()
            confirmSlot.confirmSlot(pageViewId, draftBasketId, orderChangesSource, deliveryReference)
        }.onFailure { throwable ->
            // Coroutine cancellation is passed on instead of being reported as a booking error
            if (throwable is CancellationException) throw throwable
            // Any other throwable, from fetching the page view id or from confirmation, becomes a
            // failed result.
            val message = bookSlotErrorMapper.toErrorMessage(throwable)
            return Result.Failure(SlotBookingError(message))
        }

        // The same region steps as a plain booking, run only after confirmation succeeded.
        val region = response.bookedSlot.region
        setRegionChangeFromUser.setRegionChangeFromUser(true)
        region?.let { regionChangeHandler.handleRegionChange(it, true) }

        val totalPrice = response.itemPriceAfterPromos?.money
        // Unlike bookSlot, the source page id here may be null.
        slotReporter.reportBookedSlot(response.bookedSlot, pageOpenedByUser, creator, totalPrice, order)
        // bookingResponse is left in place, so a later cancelSlot still finds this draft basket.
        return Result.Success(SlotConfirmationResult.Confirmed(response))
    }

    /**
     * Releases the slot held by the last booking; with no held booking or no address it does
     * nothing.
     */
    suspend fun cancelSlot(groupType: String?, deliveryReference: DeliveryReference?) {
        val draftBasketId = bookingResponse?.draftBasketId ?: return
        deliveryReference ?: return
        // A null groupType is sent as an empty string.
        cancelSlot.cancelSlot(pageViewEventReporterHelper.getPageViewId(), draftBasketId, groupType.orEmpty(), deliveryReference)
    }
}
