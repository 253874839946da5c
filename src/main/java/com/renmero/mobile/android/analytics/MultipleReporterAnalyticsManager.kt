/*
 * Sends each analytics event to all injected reporters after stamping it with a new UUID. Events
 * that arrive while the common event data has no analytics session ID are buffered. They are
 * released ahead of the first event that arrives once a session ID exists.
 */
package com.renmero.mobile.android.analytics

import com.google.common.collect.ImmutableSet
import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider
import com.renmero.mobile.android.core.util.uuid.UuidProvider
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.CheckoutStepId
import com.renmero.mobile.android.service.analytics.CommonEventDataProvider
import com.renmero.mobile.android.service.analytics.ConsentContainer
import com.renmero.mobile.android.service.analytics.Event
import java.util.UUID
import timber.log.Timber

class MultipleReporterAnalyticsManager(
    private val reporters: ImmutableSet<AnalyticsReporter>,
    private val commonEventDataProvider: CommonEventDataProvider,
    private val sessionIdProvider: AnalyticsSessionIdProvider,
    private val uuidProvider: UuidProvider
) : AnalyticsManager {
    private val pendingEvents = mutableListOf<Event>()

    override fun sendEvent(event: Event): UUID {
        val id = uuidProvider.nextUuid()
        event.setEventId(id)

        Timber.d("Report-Event-Generic: $event ; EventId: $id")

        // The check and the drain run under a lock on this manager, so two concurrent callers
        // cannot both take the same buffered events; reporters are called outside the lock.
        // Example: A and B arrive with no session ID and are held; when C arrives with one, every
        // reporter gets A, B, then C.
        val reportableEvents = synchronized(this) {
            @Suppress("IDENTITY_SENSITIVE_OPERATIONS_WITH_VALUE_TYPE")
            if (commonEventDataProvider.get().analyticsSessionId == null) {
                // Events reported before AnalyticsSessionId is available are held back
                // and sent together with the first event reported after it
                pendingEvents.add(event)
                return@sendEvent id
            }

            // Copying before clearing lets the copy be reported after the lock is released.
            val delayedEvents = ArrayList(pendingEvents)
            pendingEvents.clear()
            delayedEvents
        }
        reportableEvents.forEach { pendingEvent -> reporters.forEach { it.report(pendingEvent) } }
        reporters.forEach { reporter -> reporter.report(event) }
        return id
    }

    override fun flush() {
        // Only resets the session ID; buffered events stay in pendingEvents.
        sessionIdProvider.resetSessionId()
    }

    /**
     * No consent choice reaches this manager, so the user counts as not fully consented.
     */
    override fun getConsentContainer() = ConsentContainer(isFullyConsented = false)

    override fun setRetailerCustomerId(isConsented: Boolean, checkoutStepId: CheckoutStepId?, retailerCustomerId: String?) {
        Timber.d("Report-RetailerCustomerId: consented=$isConsented ; step=$checkoutStepId")
    }
}
