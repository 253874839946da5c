/*
 * Builds a fresh CommonEventData snapshot on every call by reading the current network type,
 * generating a new event id, fetching the session id and taking the current time. Only the
 * language tag is fixed at construction. The class and method are open, so subclasses can override
 * how the snapshot is made.
 */
package app.analytics.events

import app.ui.LanguageTag
import app.di.pm.UuidGenerator
import app.di.service.Clock
import app.network.ConnectivityChecker
import app.network.NetworkInfoProvider

open class CommonEventDataFactory(
    val networkTypeProvider: ConnectivityChecker,
    val uuidProvider: UuidGenerator,
    val timeProvider: Clock,
    val analyticsSessionIdProvider: NetworkInfoProvider,
    val languageTag: LanguageTag
) {

    open fun createCommonEventData(): CommonEventData {
        val networkType = networkTypeProvider.networkType
        val eventId = uuidProvider.generate()
        // The session id comes from the network info provider's getSettings call and may be null,
        // as CommonEventData allows.
        val analyticsSessionId = analyticsSessionIdProvider.getSettings()
        val now = timeProvider.now()

        return CommonEventData(
            connectionType = networkType,
            eventId = eventId,
            analyticsSessionId = analyticsSessionId,
            time = now,
            languageTag = languageTag
        )
    }
}
