/*
 * Builds the shared fields attached to analytics events from injected providers: network type, a
 * new event ID, the analytics session ID, the current time, the language tag and the current page
 * view ID.
 */
package com.renmero.mobile.android.analytics

import com.renmero.mobile.android.core.common.analytics.CoroutinesPageViewIdHolder
import com.renmero.mobile.android.core.common.analytics.PageViewIdHolder
import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.LanguageTag
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.core.util.uuid.UuidProvider
import com.renmero.mobile.android.network.NetworkTypeProvider
import com.renmero.mobile.android.service.analytics.CommonEventData
import com.renmero.mobile.android.service.analytics.CommonEventDataProvider

@OpenForTesting
class CommonEventDataProviderImpl(
    private val networkTypeProvider: NetworkTypeProvider,
    private val uuidProvider: UuidProvider,
    private val timeProvider: TimeProvider,
    private val analyticsSessionIdProvider: AnalyticsSessionIdProvider,
    private val languageTag: LanguageTag,
    private val pageViewIdHolder: CoroutinesPageViewIdHolder,
) : CommonEventDataProvider {

    /**
     * Each call builds a fresh snapshot, so every call yields a new event ID. The page view ID is
     * read from the flow's current value and is null when no record is held.
     */
    override fun get(): CommonEventData = CommonEventData(
        connectionType = networkTypeProvider.connectionType(),
        eventId = uuidProvider.nextUuid(),
        analyticsSessionId = analyticsSessionIdProvider.get(),
        time = timeProvider.now(),
        languageTag = languageTag,
        pageViewId = (pageViewIdHolder.pageViewIdFlow.value as PageViewIdHolder.PageViewIdRecord?)?.uuid
    )
}
