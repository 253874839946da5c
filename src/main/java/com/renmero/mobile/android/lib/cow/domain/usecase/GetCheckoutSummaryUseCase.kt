package com.renmero.mobile.android.lib.cow.domain.usecase

import io.reactivex.internal.operators.single.SingleCreate
import java.util.UUID

interface GetCheckoutSummaryUseCase {

    /**
     * Not marked operator, so callers must write invoke(...) rather than call syntax.
     */
    fun invoke(eventId: UUID, eventIdText: String): SingleCreate<*>
}
