package com.renmero.mobile.android.core.common.domain.usecase

import io.reactivex.internal.operators.completable.CompletablePeek
import kotlinx.coroutines.CoroutineScope

/**
 * Logout specific to current app.
 */
fun interface LogoutUseCase {
    /**
     * Takes a coroutine scope but returns an RxJava Completable subtype, so callers work with both
     * libraries.
     */
    fun logout(scope: CoroutineScope): CompletablePeek
}
