/*
 * Invokable contract that extends a slot, reporting only completion or error through Completable.
 */
package com.renmero.mobile.android.lib.slot.domain

import io.reactivex.Completable

interface ExtendSlotUseCase {

    operator fun invoke(): Completable
}
