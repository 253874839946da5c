package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.util.rx.AppSchedulers

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

@StabilityInferred(parameters = 0)
class AnalyticsCacheReportHelper<E>(
    private val schedulers: AppSchedulers,
) {
    /**
     * Each subject replays only its most recent value to a new subscriber.
     */
    val eventSubject = BehaviorSubject.create<E>()
    val pageViewSubject = BehaviorSubject.create<E>()

    // Each change with the event it replaced (null for the first), and the page view ids.
    private val changes = BehaviorSubject.create<Pair<E?, E>>()
    private val pageViewIds = BehaviorSubject.create<UUID>()

    /**
     * The latest event; it is reported under the current page view id, and again under each new
     * one.
     */
    fun onEventChanged(event: E) {
        changes.onNext(Pair(changes.value?.second, event))
        eventSubject.onNext(event!!)
    }

    fun onPageViewIdReceived(pageViewId: UUID) {
        pageViewIds.onNext(pageViewId)
    }

    /**
     * Reports the latest event built with the page view id, when the predicate passes for it and
     * the event it replaced. Nothing is reported until both an event and an id have arrived.
     */
    fun subscribe(
        eventBuilder: (E, UUID) -> E,
        predicate: (previous: E?, current: E) -> Boolean,
        reporter: (E) -> Unit,
    ): Disposable =
        Observable.combineLatest(
            changes,
            pageViewIds.distinctUntilChanged(),
            BiFunction<Pair<E?, E>, UUID, Pair<Pair<E?, E>, UUID>> { change, pageViewId -> Pair(change, pageViewId) }
        )
            .subscribeOn(schedulers.io)
            .filter { (change, _) -> predicate(change.first, change.second) }
            .subscribe { (change, pageViewId) -> reporter(eventBuilder(change.second, pageViewId)) }
}
