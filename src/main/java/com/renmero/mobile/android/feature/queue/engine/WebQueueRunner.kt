/*
 * Starts a Queue-it engine run with fixed customer, event, layout and language settings, and
 * passes the caller's listener through for outcomes. Two known failures are absorbed here: an
 * already-running request is only logged, and a WebView-related runtime error becomes a fatal
 * error dialog.
 */
package com.renmero.mobile.android.feature.queue.engine

import android.app.Activity
import android.util.AndroidRuntimeException

import com.renmero.mobile.android.core.common.error.DisplayFatalErrorUseCase
import com.renmero.mobile.android.feature.queue.R
import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueITException
import com.queue_it.androidsdk.QueueListener

import timber.log.Timber

class WebQueueRunner(
    private val customerId: String,
    private val eventOrAliasId: String,
    private val layoutName: String,
    private val language: String,

    private val displayFatalError: DisplayFatalErrorUseCase
) : QueueRunner {

    @Suppress("TooGenericExceptionCaught")
    override fun runQueue(fromActivity: Activity, queueListener: QueueListener) {
        try {
            QueueITEngine(
                fromActivity,
                customerId,
                eventOrAliasId,
                layoutName,
                language,
                queueListener
            ).run(fromActivity)
        } catch (e: QueueITException) {
            // QueueITException is treated as a duplicate request, so it is only logged and no
            // state is changed here.
            Timber.e("Request for queue already in progress.")
        } catch (e: AndroidRuntimeException) {
            // The match is on the message text, ignoring case; a null message gives false and the
            // exception is rethrown.
            if (e.message?.contains("webview", ignoreCase = true) == true) {
                displayFatalError.display(
                    fromActivity.getString(R.string.common_queue_webview_error_dialog_message),
                    e
                )
            } else {
                // Any other runtime error propagates to the caller.
                throw e
            }
        }
    }
}
