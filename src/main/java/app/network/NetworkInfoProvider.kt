package app.network

import app.analytics.events.AnalyticsSessionId
import app.preference.store.SessionStore

/**
 * Open with an open getter, so subclasses can return a different session.
 */
open class NetworkInfoProvider(val preferenceStore: SessionStore)
{
  /*
   * Returns the analytics session stored in the preference store.
   */
  open fun getSettings(): AnalyticsSessionId? = preferenceStore.getAnalyticsSession()
}
