/*
 * Contract taking an event id as both UUID and text, yielding an untyped Single.
 */
package com.renmero.mobile.android.lib.cow.domain.usecase

import io.reactivex.Single
import java.util.UUID

interface GetCheckoutSummaryUseCase {

    fun invoke(eventId: UUID, eventIdText: String): Single<*>
}
