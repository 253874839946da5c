/*
 * Drives a queue check as a LiveData state machine. A valid existing ticket goes straight to
 * SUCCESS. Otherwise the state moves to CHECKING, and the queue runner starts with a listener that
 * maps each outcome to QUEUEING, SUCCESS or ERROR. Passing the queue, or finding it disabled,
 * issues an enter ticket before SUCCESS is reported, so the next call can skip the queue through
 * hasValidTicket.
 */
package com.renmero.mobile.android.feature.queue.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmero.mobile.android.feature.queue.data.TicketClerk
import com.renmero.mobile.android.feature.queue.engine.QueueRunner
import app.di.dependency.QueueState
import com.queue_it.androidsdk.Error
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class QueueCheckViewModel @Inject constructor(
    private val ticketClerk: TicketClerk,
    private val queueRunner: QueueRunner,
    looper: Looper
) : ViewModel() {

    companion object

    val state = MutableLiveData(QueueState.IDLE)
    private val handler = Handler(looper)
    private val delayedRunnable = Runnable { setState(QueueState.IDLE) }

    fun setState(state: QueueState) {
        Timber.i("Entering State: $state")
        // LiveData.setValue must run on the main thread, so both direct callers and listener
        // callbacks need to arrive there.
        this.state.value = state
    }

    fun runCustomerThroughQueue(fromActivity: Activity) {
        // This early return means no listener is built and the runner is never started.
        if (ticketClerk.hasValidTicket()) {
            Timber.i("Queue not needed, have ticket!")
            setState(QueueState.SUCCESS)
            return
        }
        setState(QueueState.CHECKING)
        val listener = object : QueueListener {

            override fun onError(error: Error?, details: String?) {
                Timber.e("Error: $error / ${details ?: "unknown"}")
                setState(QueueState.ERROR)
            }

            override fun onQueueItUnavailable() {
                Timber.e("Queue service down!")
                setState(QueueState.ERROR)
            }

            override fun onQueueDisabled() {
                Timber.w("Queue exists but is disabled.")
                // A disabled queue counts as admission, so the same ticket is issued as on a pass.
                ticketClerk.issueEnterTicket()
                setState(QueueState.SUCCESS)
            }

            override fun onQueuePassed(info: QueuePassedInfo?) {
                Timber.i("Queue passed!")
                ticketClerk.issueEnterTicket()
                setState(QueueState.SUCCESS)
            }

            override fun onQueueViewWillOpen() {
                Timber.i("Queue exists, standing in it.")
                setState(QueueState.QUEUEING)
            }
        }
        try {
            queueRunner.runQueue(fromActivity, listener)
        } catch (e: IllegalArgumentException) {
            Timber.e("Queue config error: ${e.message}")
            setState(QueueState.ERROR)
        }
    }
}
