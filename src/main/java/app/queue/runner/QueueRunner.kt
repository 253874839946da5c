/*
 * Starts a queue check from an Activity and reports outcomes to the listener.
 */
package app.queue.runner

import android.app.Activity

import com.queue_it.androidsdk.QueueListener

interface QueueRunner {

    fun runQueue(fromActivity: Activity, queueListener: QueueListener)

}
