/*
 * Open holder whose only member is an internal NetworkInfoProvider, available to subclasses.
 */
package app.analytics.events

import app.network.NetworkInfoProvider

open class SessionIdHolder(internal val analyticsSessionIdProvider: NetworkInfoProvider)
