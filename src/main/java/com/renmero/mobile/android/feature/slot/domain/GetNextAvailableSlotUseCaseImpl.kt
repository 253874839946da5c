/*
 * Decides what the next-slot step should show. An existing fulfillment is returned as Booked;
 * without one, the basket-split feature flag chooses between prompting to book and asking the
 * repository for the next available slot. Repository failures other than cancellation become an
 * error resource instead of propagating.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.GetNextAvailableSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlotResponse
import com.renmero.mobile.core.basket.domain.model.Fulfillment

import java.util.concurrent.CancellationException

@OpenForTesting
internal open class GetNextAvailableSlotUseCaseImpl(
    private val slotRepository: SlotBookingRepository,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : GetNextAvailableSlotUseCase {
    override suspend fun getNextAvailableSlot(
        fulfillment: Fulfillment?,
        deliveryReference: DeliveryReference?,
    ): NextAvailableSlotResponse {
        return when (fulfillment) {
            // With basket split enabled, a missing fulfillment always leads to BookASlot and the
            // repository is not called.
            null -> if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT)) {
                NextAvailableSlotResponse.BookASlot
            } else {
                obtainSlotWhenFulfillmentMissing(deliveryReference)
            }

            else -> NextAvailableSlotResponse.Booked(fulfillment)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun obtainSlotWhenFulfillmentMissing(
        deliveryReference: DeliveryReference?
    ): NextAvailableSlotResponse {
        return try {
            fetchNextAvailableSlotV2(deliveryReference)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Throwable) {
            NextAvailableSlotResponse.NextAvailable(Resource.Error(Unit))
        }
    }

    private suspend fun fetchNextAvailableSlotV2(deliveryReference: DeliveryReference?) =
        deliveryReference?.let {
            NextAvailableSlotResponse.NextAvailable(
                Resource.Success(slotRepository.getNextAvailableSlot(it))
            )
        } ?: NextAvailableSlotResponse.BookASlot
}
