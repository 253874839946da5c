/*
 * Keeps the latest page view id and the latest event in two behavior subjects. Once both have a
 * value, it rebuilds an event from the pair and hands it to a reporter. Because each subject
 * replays only its newest value, an event emitted before subscribing is reported only if it was
 * the last one emitted. The caller owns the returned Disposable.
 */
package app.analytics.events

import app.di.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

class EventTracker<E : Any>(val schedulers: SchedulerProvider) {

    val pageViewIdSubject = BehaviorSubject.create<UUID>()

    val eventSubject = BehaviorSubject.create<E>()

    fun emitEvent(event: E) {
        eventSubject.onNext(event)
    }

    fun setPageViewId(pageViewId: UUID) {
        pageViewIdSubject.onNext(pageViewId)
    }

    // Rebuilds the latest event whenever a new page view id or event arrives, then hands it to the reporter.
    fun combineEvents(eventBuilder: (UUID, E) -> E, reporter: (E) -> Unit): Disposable =
        Observable.combineLatest(
            pageViewIdSubject.distinctUntilChanged(),
            eventSubject,
            CombineFunction(eventBuilder)
        )
            .subscribeOn(schedulers.io)
            .subscribe(ReportConsumer(reporter))

    class CombineFunction<T1 : Any, T2 : Any, R : Any>(val eventBuilder: (T1, T2) -> R) : BiFunction<T1, T2, R> {
        override fun apply(t1: T1, t2: T2): R = eventBuilder(t1, t2)
    }

}
