package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.util.rx.AppSchedulers

import io.reactivex.subjects.BehaviorSubject

@StabilityInferred(parameters = 0)
class AnalyticsCacheReportHelper<E>(
    schedulers: AppSchedulers,
) {
    /**
     * Each subject replays only its most recent value to a new subscriber.
     */
    val eventSubject = BehaviorSubject.create<E>()
    val pageViewSubject = BehaviorSubject.create<E>()
}
