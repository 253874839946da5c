package com.renmero.mobile.android.feature.basket.ui.split

import auth.ensureLoggedIn
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs the login check and, if it fails, leaves the screen instead of letting the error propagate.
 */
private suspend fun BasketSplitViewModel.checkUserIsLoggedInCoroutine() {
    try {
        login.ensureLoggedIn()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The back-stack event is emitted on the main dispatcher.
        withContext(dispatchers.main) {
            Timber.d(e)
            eventFlow.emit(BasketSplitEvent.PopBackStack)
        }
    }
}
