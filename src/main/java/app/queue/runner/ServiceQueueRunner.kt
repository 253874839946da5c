package app.queue.runner

import android.app.Activity
import android.content.Context
import android.os.Handler

import p.k.a.c
import p.k.a.f
import p.k.a.g

class ServiceQueueRunner(
    private val appContext: Context,
    private val customerId: String,
    private val eventOrAliasId: String,
    private val layoutName: String,
    private val language: String
) : QueueRunner {

    /**
     * Each call builds a new instance from the stored settings; an f thrown inside is logged and
     * swallowed, other exceptions reach the caller.
     */
    override fun runQueue(fromActivity: Activity, queueListener: g) {
        c(appContext, customerId, eventOrAliasId, layoutName, language, queueListener).apply {
            try {
                h = fromActivity
                if (i) {
                    throw f("Request is already in progress")
                }
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one.
                k = Handler()
                m.run()
            } catch (e: f) {
                // already in progress
                a1.a.a.c("Request for queue already in progress.")
            }
        }
    }

}
