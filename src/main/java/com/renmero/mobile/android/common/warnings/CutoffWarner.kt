/*
 * Watches basket updates and keeps a scheduler set for the one cutoff the basket currently has.
 * Each emission goes through updateCutoff, which keeps, replaces or drops the current scheduler;
 * scheduleCutoff makes a fresh scheduler and scheduleWarning books the timed messages that post to
 * cutoffLiveData.
 */
package com.renmero.mobile.android.common.warnings

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Singleton
import timber.log.Timber

/**
 * Turns the basket's cutoffs into timed cutoff messages posted to cutoffLiveData. A null value means no
 * message should show.
 */
@OpenForTesting
@Singleton
open class CutoffWarner(
    basketManager: BasketManager,
    appSchedulers: AppSchedulers,
    private val schedulerFactory: CutoffSchedulerFactory
) {

    /**
     * Posting null clears any message shown for an earlier cutoff.
     */
    val cutoffLiveData: MutableLiveData<WarnerMessage?> = MutableLiveData()
    /**
     * Null when no cutoff is scheduled; updateCutoff uses this to tell a first cutoff from a
     * change.
     */
    var scheduler: CutoffScheduler? = null

    init {
        // The subscription starts in the constructor, so updates flow as soon as the singleton
        // exists; the basket is read off the io scheduler and each cutoff is handled on the main
        // thread.
        CompositeDisposable().apply {
            this += basketManager.basketSubject
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe { updateCutoff((it as Basket).scheduledCutoff()) }
        }
    }

    /** A checked-out basket's cutoff is its order's latest update time, otherwise its held slot's expiry. */
    private fun Basket.scheduledCutoff(): ScheduledCutoff? =
        if (isCheckedOut) latestUpdateTime?.let { ScheduledCutoff(it, CutoffType.Order) }
        else checkout.fulfillment?.expiryTime?.let { ScheduledCutoff(it, CutoffType.Slot) }

    private fun scheduleCutoff(cutoff: ScheduledCutoff) {
        scheduler = schedulerFactory.createScheduler()
        // A slot gets only a warning; an order gets a warning and an expiry message, both booked
        // through the same scheduler.
        when (cutoff.type) {
            CutoffType.Slot -> scheduleWarning(
                cutoff,
                isWarning = true,
                type = WarnerMessage.Type.SlotExpireWarning
            )

            CutoffType.Order -> {
                scheduleWarning(
                    cutoff,
                    isWarning = true,
                    type = WarnerMessage.Type.OrderCutoffWarning
                )
                scheduleWarning(
                    cutoff,
                    isWarning = false,
                    type = WarnerMessage.Type.OrderCutoffExpired
                )
            }
        }
    }

    private fun scheduleWarning(
        cutoff: ScheduledCutoff,
        isWarning: Boolean,
        type: WarnerMessage.Type
    ) {
        // For a cutoff at 18:00 the warning time is 17:55 and the expiry time is 18:00.
        val dateTime = if (isWarning) {
            // The warning is five minutes before the cutoff
            cutoff.date.minusMinutes(5)
        } else {
            cutoff.date
        }
        // The message carries the same time the callback was set for; postValue lets the callback
        // post from any thread.
        scheduler?.schedule(
            callback = {
                cutoffLiveData.postValue(WarnerMessage(dateTime, type))
            },
            date = dateTime,
            cutoff
        )
        Timber.i("Scheduled: $type at $dateTime")
    }

    private fun updateCutoff(newCutoff: ScheduledCutoff?) {
        // Cutoffs compare by date and type, so repeated basket emissions with an unchanged cutoff
        // leave the running schedule alone.
        if (newCutoff != null) {
            if (scheduler != null) {
                if (!scheduler!!.isScheduled(newCutoff)) {
                    Timber.d("New different cutoff, scheduling new & clearing old.")
                    // The old job is cancelled and its message cleared before the new cutoff is
                    // scheduled, so the old warning neither fires later nor stays on screen.
                    scheduler?.cancel()
                    scheduler = null
                    cutoffLiveData.postValue(null)
                    scheduleCutoff(newCutoff)
                } else {
                    Timber.d("Scheduled cutoff is the same as old, ignoring.")
                }
            } else {
                Timber.d("The was no previous cutoff scheduled, scheduling new.")
                scheduleCutoff(newCutoff)
            }
        } else {
            if (scheduler != null) {
                Timber.d("No new cutoff to be scheduled, clearing old.")
                scheduler?.cancel()
                scheduler = null
                cutoffLiveData.postValue(null)
            } else {
                Timber.d("No new or old cutoff, ignoring.")
            }
        }
    }

    companion object
}
