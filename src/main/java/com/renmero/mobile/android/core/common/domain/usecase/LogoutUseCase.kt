package com.renmero.mobile.android.core.common.domain.usecase

import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope

/**
 * Logout specific to current app.
 */
fun interface LogoutUseCase {
    /**
     * Takes a coroutine scope but returns an RxJava Completable subtype, so callers work with both
     * libraries.
     */
    fun logout(scope: CoroutineScope): Completable
}
