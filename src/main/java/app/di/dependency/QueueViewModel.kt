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
import p.k.a.g
import p.k.a.h

class QueueViewModel(
    private val ticketClerk: TicketService,
    private val queueRunner: QueueRunner
) : ViewModel() {

    val state = MutableLiveData<QueueState>(IDLE)
    /**
     * Binds to the Looper of the thread that constructs this view model.
     */
    private val handler = Handler()
    private val forfeitRunnable = Runnable {
        a1.a.a.h("Will now enforce!")
        setState(FORFEIT)
    }

    /**
     * LiveData.setValue must run on the main thread, so every listener callback that calls this
     * must as well.
     */
    fun setState(newState: QueueState) {
        state.value = newState.also {
            a1.a.a.f("Entering State: $it")
        }
    }

    fun enterQueue(fromActivity: Activity) {
        // A valid ticket skips the queue entirely; this check also arms the break ticket.
        if (ticketClerk.hasValidTicket()) {
            a1.a.a.f("Queue not needed, have ticket!")
            setState(SUCCESS)
        } else {
            with(object : g {

                override fun a() {
                    a1.a.a.f("Queue exists, standing in it.")
                    setState(QUEUEING)
                }

                // Null code or message is logged as "unknown".
                override fun c(code: p.k.a.a?, message: String?) {
                    a1.a.a.c("Error: ${code ?: "unknown"} / ${message ?: "unknown"}")
                    setState(ERROR)
                }

                override fun d() {
                    a1.a.a.c("Queue service down!")
                    setState(ERROR)
                }

                // A disabled queue still issues an enter ticket, so a later entry within its
                // duration skips the check.
                override fun b() {
                    a1.a.a.h("Queue exists but is disabled.")
                    ticketClerk.issueEnterTicket()
                    setState(SUCCESS)
                }

                override fun e(result: h) {
                    a1.a.a.f("Queue passed!")
                    ticketClerk.issueEnterTicket()
                    setState(SUCCESS)
                }

            }) {
                // Set before runQueue so a callback fired during the call replaces CHECKING rather
                // than being overwritten by it.
                setState(CHECKING)
                try {
                    queueRunner.runQueue(fromActivity, this)
                } catch (e: IllegalArgumentException) {
                    a1.a.a.c("Queue config error: ${e.message}")
                    setState(ERROR)
                }
            }
        }
    }

}
