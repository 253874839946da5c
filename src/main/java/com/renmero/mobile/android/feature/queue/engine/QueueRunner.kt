/*
 * Contract for starting a queue from an Activity and reporting outcomes to a QueueListener.
 */
package com.renmero.mobile.android.feature.queue.engine

import android.app.Activity

import com.queue_it.androidsdk.QueueListener

interface QueueRunner {
    fun runQueue(fromActivity: Activity, queueListener: QueueListener)
}
