/*
 * Availability exposed as BehaviorSubjects, which replay their latest value to new subscribers,
 * plus a reset.
 */
package com.renmero.mobile.android.core.common.domain.usecase

import io.reactivex.subjects.BehaviorSubject

interface IsNorvoLixAvailableUseCase {

    fun reset()

    operator fun invoke(): BehaviorSubject<Boolean>

    fun availabilitySubject(): BehaviorSubject<Boolean>
}
