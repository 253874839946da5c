package app.queue.runner

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueITException
import com.queue_it.androidsdk.QueueListener

class ServiceQueueRunner(
    private val appContext: Context,
    private val customerId: String,
    private val eventOrAliasId: String,
    private val layoutName: String,
    private val language: String
) : QueueRunner {

    /**
     * Each call builds a new instance from the stored settings; a QueueITException thrown inside is logged and
     * swallowed, other exceptions reach the caller.
     */
    override fun runQueue(fromActivity: Activity, queueListener: QueueListener) {
        QueueITEngine(appContext, customerId, eventOrAliasId, layoutName, language, queueListener).apply {
            try {
                // run throws QueueITException("Request is already in progress") while a request is
                // pending; its Handler binds to the calling thread's Looper.
                run(fromActivity)
            } catch (e: QueueITException) {
                // already in progress
                timber.log.Timber.e("Request for queue already in progress.")
            }
        }
    }

}
