/*
 * Builds one CustomTabsClickListener per link, wrapping the given Activity in an ActivityHolder
 * and handing it the reporter, session store and session id holder.
 */
package app.browse.links

import android.app.Activity
import app.analytics.events.EventReporter
import app.analytics.events.SessionIdHolder
import app.preference.store.SessionStore
import app.ui.ActivityHolder
import javax.inject.Provider
import java.util.UUID

class CustomTabsClickListenerFactory(
    private val analyticsManagerProvider: Provider<EventReporter>,
    private val preferenceStoreProvider: Provider<SessionStore>,
    private val webshopUrlFactoryProvider: Provider<SessionIdHolder>
) {

    fun create(
        link: String,
        pageViewId: UUID,
        activity: Activity
    ): CustomTabsClickListener {
        val webUriOpener = ActivityHolder(activity)
        // Each provider is read on every create call, not when the factory is constructed, so each
        // listener gets whatever its provider returns at that moment.
        val analyticsManager = analyticsManagerProvider.get()
        val preferenceStore = preferenceStoreProvider.get()
        val webshopUrlFactory = webshopUrlFactoryProvider.get()

        return CustomTabsClickListener(
            link,
            pageViewId,
            webUriOpener,
            analyticsManager,
            preferenceStore,
            webshopUrlFactory
        )
    }
}
