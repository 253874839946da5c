/*
 * Internal push API that also exposes the handlers keyed by extra name, in insertion order.
 */
package com.renmero.mobile.android.service.push.internal

import com.renmero.mobile.android.push.NotificationDataHandler
import com.renmero.mobile.android.service.push.IPublicPushModuleApi

internal interface IInternalPushModuleApi : IPublicPushModuleApi {

    val extraHandlers: LinkedHashMap<String, NotificationDataHandler>
}
