/*
 * Reports events tagged with a page view id. Callers push ids and events into two behavior
 * subjects, and subscribe combines their latest values through the builder before passing the
 * result to the reporter. Nothing is reported until both subjects hold a value, and pushing the
 * same id again emits nothing new.
 */
package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.util.rx.AppSchedulers

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

@StabilityInferred(parameters = 0)
class AnalyticsReportHelper<E : Any>(
    val schedulers: AppSchedulers,
) {
    /**
     * A behavior subject replays its latest id to a late subscriber.
     */
    val pageViewIdSubject = BehaviorSubject.create<UUID>()

    val eventSubject = BehaviorSubject.create<E>()

    fun emitEvent(event: E) {
        eventSubject.onNext(event)
    }

    fun emitPageViewId(pageViewId: UUID) {
        pageViewIdSubject.onNext(pageViewId)
    }

    // Pairs each event with the latest distinct page view id before reporting it.
    fun subscribe(eventBuilder: (pageViewId: UUID, E) -> Any, reporter: (event: Any) -> Unit): Disposable =
        Observables.combineLatest(pageViewIdSubject.distinctUntilChanged(), eventSubject, eventBuilder)
            .subscribeOn(schedulers.io)
            .subscribe(reporter)
}
