/*
 * Turns basket updates into timed cutoff warnings published through warnerMessages. Each basket
 * yields a cutoff date and type, applyCutoff compares it with what is already scheduled, and
 * scheduleCutoff gets a fresh Scheduler from the factory and registers one or two warnings on it.
 * When a warning fires, its WarnerMessage is posted wrapped in an Event, while cancelling posts
 * null. At most one scheduler is held at a time, and it is replaced only when the new cutoff
 * differs.
 */
package app.cutoff

import androidx.lifecycle.MutableLiveData
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.Event
import app.cutoff.WarnerMessage.WarnerType
import app.di.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import timber.log.Timber

open class CutoffWarningManager(
    basketManager: BasketPresenter2,
    appSchedulers: SchedulerProvider,
    private val schedulerFactory: SchedulerFactory
) {

    /**
     * The current scheduler, or null when nothing is scheduled; applyCutoff uses this null to tell
     * whether an earlier cutoff exists.
     */
    private var scheduler: Scheduler? = null
    /**
     * Holds the basket subscription made in init.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Written with postValue, which may be called from any thread, such as a Timer's thread
     * running a warning callback.
     */
    val warnerMessages = MutableLiveData<Event<WarnerMessage?>>()

    init {
        // Observing on the main thread means each basket update reaches applyCutoff on the main
        // thread.
        disposables += basketManager
            .basketSubject
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe { basket ->
                val cutoffDate: DateTime?
                val cutoffType: CutoffType
                // A checked-out basket uses its latest update time as an extended cutoff;
                // otherwise the expiry time is a standard cutoff. A missing fulfillment or time
                // gives null.
                if (basket.isCheckedOut) {
                    cutoffDate = basket.checkout.fulfillment?.latestUpdateTime
                    cutoffType = CutoffType.ExtendedCutoff
                } else {
                    cutoffDate = basket.checkout.fulfillment?.expiryTime
                    cutoffType = CutoffType.StandardCutoff
                }
                // A null date clears any existing schedule, so pending warnings for an old basket
                // state are dropped.
                when (cutoffDate) {
                    null -> {
                        applyCutoff(null)
                    }
                    else -> {
                        applyCutoff(ScheduledCutoff(cutoffDate, cutoffType))
                    }
                }
            }
    }

    /**
     * Cases: no new and no old cutoff does nothing; no new cutoff but an old one cancels it; a new
     * one with none scheduled schedules it; a new one differing from the scheduled one cancels and
     * reschedules; an equal one is left alone.
     */
    private fun applyCutoff(cutoff: ScheduledCutoff?) {
        when (cutoff) {
            null -> when (scheduler) {
                null -> Timber.d("No new or old cutoff, ignoring.")
                else -> {
                    Timber.d("No new cutoff to be scheduled, clearing old.")
                    cancelScheduled()
                }
            }
            else -> when (scheduler) {
                null -> {
                    Timber.d("The was no previous cutoff scheduled, scheduling new.")
                    scheduleCutoff(cutoff)
                }
                else -> when {
                    // With TimerCutoffScheduler this is data-class equality on date and type. For
                    // example, the same type with an expiry moved by one minute counts as
                    // different.
                    scheduler?.matchesCutoff(cutoff) == false -> {
                        Timber.d("New different cutoff, scheduling new & clearing old.")
                        // The old scheduler is cancelled before the field is replaced; otherwise
                        // its pending warnings would still fire.
                        cancelScheduled()
                        scheduleCutoff(cutoff)
                    }
                    else -> Timber.d("Scheduled cutoff is the same as old, ignoring.")
                }
            }
        }
    }

    /**
     * Cancels the current scheduler's pending warnings, forgets that scheduler and posts null to
     * warnerMessages.
     */
    open fun cancelScheduled() {
        scheduler?.cancel()
        scheduler = null
        warnerMessages.postValue(null)
    }

    private fun scheduleCutoff(scheduledCutoff: ScheduledCutoff) {
        // A new scheduler is made for each cutoff, named and flagged as a daemon; with timers, a
        // daemon thread does not keep the process alive.
        scheduler = schedulerFactory.createScheduler("Cutoff Scheduler", true)
        // A standard cutoff gets one warning five minutes early. An extended cutoff gets an
        // editing warning five minutes early and a slot warning at the cutoff itself.
        when (scheduledCutoff.type) {
            CutoffType.StandardCutoff -> {
                scheduleWarner(scheduledCutoff, before = true, warnerType = WarnerType.SlotExpired)
            }
            CutoffType.ExtendedCutoff -> {
                scheduleWarner(scheduledCutoff, before = true, warnerType = WarnerType.OrderEditingExpired)
                scheduleWarner(scheduledCutoff, before = false, warnerType = WarnerType.SlotExpiry)
            }
        }
    }

    private fun scheduleWarner(
        scheduledCutoff: ScheduledCutoff,
        before: Boolean,
        warnerType: WarnerType
    ) {
        // With before set, the trigger is five minutes before the cutoff. E.g. a cutoff at 18:00
        // triggers at 17:55.
        val triggerTime = if (before) {
            scheduledCutoff.date.minusMinutes(5)
        } else {
            scheduledCutoff.date
        }
        // The cutoff is passed along so the scheduler can answer matchesCutoff for it later.
        scheduler?.schedule({
            warnerMessages.postValue(Event(WarnerMessage(triggerTime, warnerType)))
        }, triggerTime, scheduledCutoff)
        Timber.d("Scheduled: $warnerType at $triggerTime")
    }
}
