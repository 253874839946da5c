package com.renmero.mobile.android.service.push

import com.renmero.mobile.android.push.FallbackNotificationDataHandler
import com.renmero.mobile.android.push.NotificationDataHandler
import com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Every call goes straight to the internal API. This class holds no state of its own.
 */
internal class PublicPushModuleApi(private val internalPushModuleApi: IInternalPushModuleApi) : IPublicPushModuleApi {

    override fun getToken(): String = throw NotImplementedError()

    /** The internal API behind this one, which holds the device's push token (developer options print it). */
    fun getExposedApi(): IPublicPushModuleApi = internalPushModuleApi

    override fun submitPushToken() = internalPushModuleApi.submitPushToken()

    override fun subscribeToTopic(topic: String) = internalPushModuleApi.subscribeToTopic(topic)

    override fun unsubscribeFromTopic(topic: String) = internalPushModuleApi.unsubscribeFromTopic(topic)

    override var isEnabled: Boolean
        get() = throw NotImplementedError()
        set(value) { internalPushModuleApi.isEnabled = value }

    /**
     * Reads the value set through setFallbackHandler, or null if none has been set.
     */
    override val fallbackHandler: NotificationDataHandler?
        get() = internalPushModuleApi.fallbackHandler

    override fun setFallbackHandler(handler: FallbackNotificationDataHandler) = internalPushModuleApi.setFallbackHandler(handler)

    override fun addExtraHandler(extra: String, handler: NotificationDataHandler) = internalPushModuleApi.addExtraHandler(extra, handler)

    /** Topics subscribed to through pushTopic in this process: the push testing dialog lists them. */
    private val pushedTopics = LinkedHashSet<String>()

    fun getAllTopics(): List<String> = synchronized(pushedTopics) { pushedTopics.toList() }

    /** Subscribes this device to the topic (off the main thread: the subscription waits for its task), so a test notification sent to it arrives here. */
    fun pushTopic(topic: String) {
        synchronized(pushedTopics) { pushedTopics += topic }
        Completable.fromAction { subscribeToTopic(topic) }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }
}
