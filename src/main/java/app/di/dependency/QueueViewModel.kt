/*
 * Drives a screen through the QueueState values, and state always starts at IDLE. enterQueue skips
 * the queue when the TicketService reports a valid ticket. Otherwise it hands a listener to the
 * QueueRunner, whose callbacks set the outcome state and stamp an Enter ticket on pass or disable.
 * A separate timer moves state to FORFEIT when the screen stays paused for FORFEIT_DELAY_MILLIS
 * without notifyOfResume.
 */
package app.di.dependency

import android.app.Activity
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.di.component.TicketService
import app.di.dependency.QueueState.CHECKING
import app.di.dependency.QueueState.ERROR
import app.di.dependency.QueueState.FORFEIT
import app.di.dependency.QueueState.IDLE
import app.di.dependency.QueueState.QUEUEING
import app.di.dependency.QueueState.SUCCESS
import app.queue.runner.QueueRunner
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo

class QueueViewModel(
    private val ticketClerk: TicketService,
    private val queueRunner: QueueRunner
) : ViewModel() {

    val state = MutableLiveData<QueueState>(IDLE)
    /**
     * This binds to the Looper of the thread that creates the view model, so the forfeit timer
     * fires there.
     */
    private val handler = Handler()
    private val forfeitRunnable = Runnable {
        timber.log.Timber.w("Will now enforce!")
        setState(FORFEIT)
    }

    fun setState(newState: QueueState) {
        // Assigning value rather than using postValue requires the main thread, which LiveData
        // enforces.
        state.value = newState.also {
            timber.log.Timber.i("Entering State: $it")
        }
    }

    fun enterQueue(fromActivity: Activity) {
        if (ticketClerk.hasValidTicket()) {
            timber.log.Timber.i("Queue not needed, have ticket!")
            setState(SUCCESS)
        } else {
            with(object : QueueListener {

                override fun onQueueViewWillOpen() {
                    timber.log.Timber.i("Queue exists, standing in it.")
                    setState(QUEUEING)
                }

                override fun onError(code: com.queue_it.androidsdk.Error?, message: String?) {
                    timber.log.Timber.e("Error: ${code ?: "unknown"} / ${message ?: "unknown"}")
                    setState(ERROR)
                }

                override fun onQueueItUnavailable() {
                    timber.log.Timber.e("Queue service down!")
                    setState(ERROR)
                }

                override fun onQueueDisabled() {
                    timber.log.Timber.w("Queue exists but is disabled.")
                    ticketClerk.issueEnterTicket()
                    setState(SUCCESS)
                }

                override fun onQueuePassed(result: QueuePassedInfo) {
                    timber.log.Timber.i("Queue passed!")
                    ticketClerk.issueEnterTicket()
                    setState(SUCCESS)
                }

            }) {
                // CHECKING is set before runQueue so that a callback raised during the call, which
                // sets its own state, is not overwritten afterwards.
                setState(CHECKING)
                try {
                    queueRunner.runQueue(fromActivity, this)
                } catch (e: IllegalArgumentException) {
                    timber.log.Timber.e("Queue config error: ${e.message}")
                    setState(ERROR)
                }
            }
        }
    }

    /** The user is back on the queue screen: the pending forfeit is cancelled. */
    fun notifyOfResume() {
        handler.removeCallbacks(forfeitRunnable)
    }

    /** The user left the queue screen: unless they return in time, the place is forfeited. */
    fun notifyOnPause() {
        // Each pause posts the runnable once more, and a single removeCallbacks in notifyOfResume
        // or onCleared removes every pending post.
        handler.postDelayed(forfeitRunnable, FORFEIT_DELAY_MILLIS)
    }

    override fun onCleared() {
        handler.removeCallbacks(forfeitRunnable)
        super.onCleared()
    }

    companion object {
        const val FORFEIT_DELAY_MILLIS = 60_000L
    }
}
