/*
 * Turns the push module's registered data handlers into one function that reshapes a notification
 * builder, applying either the key-specific handlers or the fallback handler.
 */
package com.renmero.mobile.android.service.push.internal.pushservice

import android.app.Notification
import com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi

internal class NotificationDataHandlerProxy(private val internalPushModuleApi: IInternalPushModuleApi) :
    (Notification.Builder, Map<String, String>) -> Notification.Builder {

    // Handlers registered for data keys take precedence; the fallback handler runs only when no key matches.
    override operator fun invoke(
        notificationBuilder: Notification.Builder,
        data: Map<String, String>,
    ) = if (data.keys.intersect(internalPushModuleApi.extraHandlers.keys).isEmpty()) {
        // With no fallback handler set, this yields null, and the trailing elvis returns the
        // original builder unchanged.
        internalPushModuleApi.fallbackHandler?.let {
            it(
                notificationBuilder,
                data,
            )
        }
    } else {
        // Handlers run in the map's iteration order. Each gets the builder returned by the one
        // before and the whole data map. For example, if keys a and b both have handlers, a runs,
        // then b.
        data.entries.fold(notificationBuilder) { mutableBuilder, dataEntry ->
            (internalPushModuleApi.extraHandlers[dataEntry.key]?.invoke(mutableBuilder, data) ?: mutableBuilder)
        }
    } ?: notificationBuilder
}
