/*
 * Sends analytics events about delivery slots. Some events go out at once. Others are handed to
 * PageViewEventReporterHelper as callbacks that build the event from a page view id the helper
 * supplies, cast to UUID. The GA4_SLOT_BOOKED feature flag picks which booked-slot event is sent:
 * the newer SlotBookedEvent from createSlotBookedEvent, or the legacy event built in the companion
 * object. Basket data, such as the order-edit state, the order id and the active checkout group,
 * is read from GetCurrentBasketUseCase at the moment each event is built.
 */
package com.renmero.mobile.android.feature.slot.reporter

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.feature.slot.analytics.SlotBookedEvent
import com.renmero.mobile.android.feature.slot.analytics.SlotBookedEventOld
import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.lib.slot.analytics.SlotActionType
import com.renmero.mobile.android.lib.slot.analytics.SlotSource
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase
import dagger.Reusable
import java.util.UUID
import org.joda.money.Money

@Reusable
@StabilityInferred(parameters = 0)
class SlotReporterImpl(
    private val analyticsManager: AnalyticsManager,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotsPageEventMapper: SlotsPageEventMapperImpl,
    private val getCurrentBasket: GetCurrentBasketUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : SlotReporter {

    /**
     * Registers two deferred page events with the helper, then sends the booked-slot event
     * straight away, so that event does not wait for a page view id.
     */
    override fun reportBookedSlot(
        bookedSlot: BookedSlot,
        isCheckingOut: Boolean,
        id: PageId?,
        money: Money?,
        reference: OrderReference?,
    ) {
        // Both page events go out under the latest page view id, if there is one.
        pageViewEventReporterHelper.setReporter { pageViewId ->
            analyticsManager.sendEvent(
                slotsPageEventMapper.createBookedSlotPageEvent(pageViewId as UUID, bookedSlot, reference),
            )
        }
        // The cast to UUID throws ClassCastException if the helper passes an id of any other type.
        pageViewEventReporterHelper.setReporter { pageViewId ->
            analyticsManager.sendEvent(slotsPageEventMapper.createSlotSelectEvent(pageViewId as UUID, bookedSlot, id))
        }

        // The flag is checked on every call, so the event shape follows the flag's current value
        // for each booking.
        analyticsManager.sendEvent(
            if (isFeatureEnabled(FeatureFlag.GA4_SLOT_BOOKED)) {
                createSlotBookedEvent(bookedSlot, reference, money)
            } else {
                // isOrderEdit is null when there is no current basket, which leaves the legacy
                // slot action unset.
                createLegacyBookedEvent(
                    slot = bookedSlot,
                    isCheckingOut = isCheckingOut,
                    isOrderEdit = getCurrentBasket.getCurrentBasket()?.isOrderEdit,
                )
            },
        )
    }

    /**
     * Used when the page view id is already known, so all three events are sent at once and none
     * goes through the helper.
     */
    override fun reportPageViewBookedSlot(
        pageViewId: UUID,
        isCheckingOut: Boolean,
        bookedSlot: BookedSlot,
        money: Money,
        reference: OrderReference,
    ) {
        val orderReference: OrderReference? = reference ?: getCurrentBasket.getCurrentBasket()?.orderId
        analyticsManager.sendEvent(
            slotsPageEventMapper.createBookedSlotPageEvent(
                pageViewId = pageViewId,
                bookedSlot = bookedSlot,
                orderId = orderReference,
            ),
        )
        // This action event is always tagged Edit, whatever isCheckingOut is.
        analyticsManager.sendEvent(
            slotsPageEventMapper.createSlotActionEvent(
                slotEntrySourceViewId = pageViewId,
                bookedSlot = bookedSlot,
                slotActionType = SlotActionType.Edit,
            ),
        )

        analyticsManager.sendEvent(
            if (isFeatureEnabled(FeatureFlag.GA4_SLOT_BOOKED)) {
                createSlotBookedEvent(bookedSlot, reference, money)
            } else {
                createLegacyBookedEvent(
                    slot = bookedSlot,
                    isCheckingOut = isCheckingOut,
                    isOrderEdit = getCurrentBasket.getCurrentBasket()?.isOrderEdit,
                )
            },
        )
    }

    /**
     * Nothing is sent until the helper invokes the callback with a page view id; the impressions
     * list is captured as given.
     */
    override fun reportSlotImpressions(impressions: List<PageComponent>) {
        pageViewEventReporterHelper.setReporter { pageViewId ->
            analyticsManager.sendEvent(
                PageComponentEvent(impressions, pageViewId as UUID),
            )
        }
    }

    /**
     * Builds the event sent when the flag is on. Both branches fill the constructor by position in
     * the same order, so any change to SlotBookedEvent's parameter order must be made in each
     * branch.
     */
    fun createSlotBookedEvent(
        slot: BookedSlot,
        reference: OrderReference?,
        money: Money?,
    ): SlotBookedEvent {
        return when (slot) {
            is BookedSlot.Standard -> {
                // Standard slots report their booked time window. The reference is turned into a
                // string and stays null when absent. The checkout group id is null if there is no
                // basket or no active group.
                SlotBookedEvent(
                    slot.deliveryMethod,
                    reference?.toString(),
                    slot.carrierInfo?.carrierId,
                    slot.timeWindow.startTime,
                    slot.timeWindow.endTime,
                    SlotType.STANDARD,
                    money,
                    slot.address.addressId.value,
                    getCurrentBasket.getCurrentBasket()?.activeCheckoutGroupId?.value,
                )
            }

            is BookedSlot.OnDemand -> {
                // On-demand slots have no fixed window, so the approximate start and end times
                // from their properties take its place.
                SlotBookedEvent(
                    slot.deliveryMethod,
                    reference?.toString(),
                    slot.carrierInfo?.carrierId,
                    slot.onDemandProperties.approximateStartTime,
                    slot.onDemandProperties.approximateEndTime,
                    SlotType.ON_DEMAND,
                    money,
                    slot.address.addressId.value,
                    getCurrentBasket.getCurrentBasket()?.activeCheckoutGroupId?.value,
                )
            }
        }
    }

    /**
     * Lives in the companion object, so it can be called without a reporter instance or basket
     * access; the caller must supply isOrderEdit itself.
     */
    companion object {
        fun createLegacyBookedEvent(
            slot: BookedSlot,
            isCheckingOut: Boolean,
            isOrderEdit: Boolean?,
        ): SlotBookedEventOld {
            // Maps true to Edit, false to Book and null to a null action; for example, isOrderEdit
            // false with isCheckingOut true gives Book with source Checkout.
            val slotAction = isOrderEdit?.let {
                if (isOrderEdit) SlotActionType.Edit else SlotActionType.Book
            }

            return when (slot) {
                is BookedSlot.Standard -> with(slot) {
                    // Unlike the newer event, the legacy event carries the slot id and the source,
                    // but no money, order reference or address.
                    SlotBookedEventOld(
                        deliveryMethod,
                        timeWindow.startTime,
                        timeWindow.endTime,
                        slotId,
                        if (isCheckingOut) SlotSource.Checkout else SlotSource.Home,
                        slotAction,
                        SlotType.STANDARD,
                    )
                }

                is BookedSlot.OnDemand -> with(slot) {
                    SlotBookedEventOld(
                        deliveryMethod,
                        onDemandProperties.approximateStartTime,
                        onDemandProperties.approximateEndTime,
                        slotId,
                        if (isCheckingOut) SlotSource.Checkout else SlotSource.Home,
                        slotAction,
                        SlotType.ON_DEMAND,
                    )
                }
            }
        }
    }
}
