/*
 * Public surface of the push service. It covers the device token and its submission, topic
 * membership, and the routing of notification data to one fallback handler or to handlers keyed by
 * an extra name.
 */
package com.renmero.mobile.android.service.push

import com.renmero.mobile.android.push.FallbackNotificationDataHandler
import com.renmero.mobile.android.push.NotificationDataHandler

interface IPublicPushModuleApi {
    var isEnabled: Boolean
    fun getToken(): String
    fun submitPushToken()
    fun subscribeToTopic(topic: String)
    fun unsubscribeFromTopic(topic: String)
    val fallbackHandler: NotificationDataHandler?
    fun setFallbackHandler(handler: FallbackNotificationDataHandler)
    fun addExtraHandler(extra: String, handler: NotificationDataHandler)
}
