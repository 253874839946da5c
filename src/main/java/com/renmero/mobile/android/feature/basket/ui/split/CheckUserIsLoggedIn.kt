/*
 * Waits until the user is authenticated; on any failure other than cancellation it logs the error
 * and emits PopBackStack on the main dispatcher.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.rx2.await
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun BasketSplitViewModel.checkUserIsLoggedIn() {
    try {
        login.awaitAuthenticated().await()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not handled as a login failure.
        throw e
    } catch (e: Throwable) {
        withContext(dispatchers.mainDispatcher) {
            Timber.d(e)
            eventFlow.emit(BasketSplitEvent.PopBackStack)
        }
    }
}
