package com.renmero.mobile.android.lib.order.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

@StabilityInferred(parameters = 1)
internal class OrderEditErrorMapper @Inject constructor() {
    /** The edit's failure as the repository reports it (the stand-in's refusals carry no edit-specific codes). */
    fun map(error: Throwable): Throwable = error
}
