/*
 * Builds the Firebase "checkout_progress" event for a booked delivery slot. buildEvent maps the
 * delivery method to a checkout option and joins the slot's start and end times into a label. It
 * places these in a Bundle with fixed step, category and action values. The file-private constants
 * at the bottom hold every fixed value it sends.
 */
package com.renmero.mobile.android.lib.slot.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.DateTimeUtils
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import org.joda.time.DateTime
import java.util.UUID

data class SelectSlotEvent(
    private val deliveryMethod: DeliveryMethod?,
    private val startDateTime: DateTime,
    private val endDateTime: DateTime,
    private val pageViewId: UUID?,
    private val slotActionType: SlotActionType?
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // bundleOf stores each value by its type, so the step goes in as a Long and the rest as
        // Strings. For example, a HOME_DELIVERY slot yields checkout_option "homeDelivery" and an
        // eventLabel of the two API-formatted times joined by a hyphen.
        val bundle = bundleOf(
            "checkout_step" to CHECKOUT_STEP_VALUE,
            "eventCategory" to STRING_VALUE_EVENT_CATEGORY,
            "eventAction" to STRING_VALUE_EVENT_ACTION_BOOKED,
            "checkout_option" to when (deliveryMethod) {
                // Only these two methods get a specific label; any other value, including a null
                // deliveryMethod, falls through to "unknown".
                DeliveryMethod.HOME_DELIVERY -> STRING_VALUE_CHECKOUT_OPTION_DELIVERY
                DeliveryMethod.CUSTOMER_COLLECTION -> STRING_VALUE_CHECKOUT_OPTION_DISPATCH_FROM_STORE
                else -> STRING_VALUE_UNKNOWN
            },
            "eventLabel" to String.format(
                "%s-%s",
                with(DateTimeUtils) { startDateTime.toApiDateTime() },
                with(DateTimeUtils) { endDateTime.toApiDateTime() }
            )
        )
        // "checkout_progress" is the Firebase event name, and the bundle supplies its parameters.
        return FirebaseAnalyticsEvent(bundle, "checkout_progress")
    }
}

/**
 * The L suffix makes bundleOf store the checkout step as a Long.
 */
private const val CHECKOUT_STEP_VALUE = 2L

/**
 * SlotExpiryEvent sends the same text for DELIVERY, so changing it here alone makes the two events
 * report different labels.
 */
private const val STRING_VALUE_CHECKOUT_OPTION_DELIVERY = "homeDelivery"

/**
 * SlotExpiryEvent also sends this text for DISPATCH_FROM_STORE, so keep the two in step.
 */
private const val STRING_VALUE_CHECKOUT_OPTION_DISPATCH_FROM_STORE = "click&collect"

private const val STRING_VALUE_EVENT_CATEGORY = "order"

private const val STRING_VALUE_EVENT_ACTION_BOOKED = "slot_booked"

/**
 * This is the fallback checkout_option for a null or unmapped delivery method.
 */
private const val STRING_VALUE_UNKNOWN = "unknown"
