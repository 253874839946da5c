/*
 * Singleton push service that resolves each Firebase helper through Dagger Lazy, so none is built
 * until its first call. Token retrieval, enqueueing of token submission, and topic subscribe and
 * unsubscribe each run inside synchronized(this), so those calls run one at a time across threads.
 * The enabled flag and the notification handlers are plain state held in this instance.
 */
package com.renmero.mobile.android.service.push.internal

import com.renmero.mobile.android.push.FallbackNotificationDataHandler
import com.renmero.mobile.android.push.NotificationDataHandler
import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.EnqueuesCustomerPushTokenSubmission
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class InternalPushModuleApi @Inject constructor(
    private val enqueuesCustomerPushTokenSubmission: Lazy<EnqueuesCustomerPushTokenSubmission>,
    private val getsFirebaseMessagingToken: Lazy<GetsFirebaseMessagingToken>,
    private val subscribesToFirebaseTopic: Lazy<SubscribesToFirebaseTopic>,
    private val unsubscribesFromFirebaseTopic: Lazy<UnsubscribesFromFirebaseTopic>,
) : IInternalPushModuleApi {

    override fun getToken() = synchronized(this) { getsFirebaseMessagingToken.get()() }

    override fun submitPushToken() = synchronized(this) { enqueuesCustomerPushTokenSubmission.get().enqueue() }

    override fun subscribeToTopic(topic: String) = synchronized(this) { subscribesToFirebaseTopic.get().invoke(topic) }

    override fun unsubscribeFromTopic(topic: String) = synchronized(this) { unsubscribesFromFirebaseTopic.get().invoke(topic) }

    override var isEnabled = false

    override fun setFallbackHandler(handler: FallbackNotificationDataHandler) {
        fallbackHandler = handler
    }

    /**
     * Registering the same extra again replaces the earlier handler, and the entry keeps its
     * original position in the map.
     */
    override fun addExtraHandler(extra: String, handler: NotificationDataHandler) {
        extraHandlers[extra] = handler
    }

    override val extraHandlers = LinkedHashMap<String, NotificationDataHandler>()
    /**
     * Null until setFallbackHandler is called, and only that method can change it.
     */
    override var fallbackHandler: NotificationDataHandler? = null
        private set
}
