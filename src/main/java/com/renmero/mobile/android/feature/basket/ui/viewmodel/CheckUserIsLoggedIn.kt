/*
 * Runs the login check and reports any failure except cancellation on the IO dispatcher.
 * Cancellation is rethrown so that the coroutine still stops.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
private suspend fun BaseBasketViewModel.checkUserIsLoggedIn() {
    try {
        loginUseCase.isLoggedInUser()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        withContext(dispatchers.io) { reportLoginCheckFailure(e) }
    }
}
