package app.queue.runner

import android.app.Activity

import p.k.a.g

/**
 * Implementations start a queue check from fromActivity, passing queueListener along.
 */
interface QueueRunner {

    fun runQueue(fromActivity: Activity, queueListener: g)

}
