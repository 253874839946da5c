/*
 * Refreshes the listing after a quantity change. onQuantityChanged launches it on the IO
 * dispatcher while loadingState is LOADING_OTHERS. Either outcome returns loadingState to IDLE on
 * the main dispatcher: success also stores the fetched listing, and failure keeps the old one and
 * shows a try-again message.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun RegularsViewModel.updateProductOrdering() {
    val orderedListResult: Result<RegularsListing?> = try {
        // Fetches only when a listing is already stored; otherwise the result is success(null),
        // and setOrderedListing stores null.
        Result.success(listingState.value.listing?.let { getRegularsUseCase.fetchRegulars() })
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled refresh leaves loadingState unchanged instead of showing an
        // error.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    orderedListResult.onSuccess { setOrderedListing(it) }
    orderedListResult.onFailure { showOrderingError() }
}

private suspend fun RegularsViewModel.setOrderedListing(listing: RegularsListing?) {
    withContext(dispatchers.mainDispatcher) {
        _listingState.value = _listingState.value.copy(listing = listing, loadingState = State.IDLE)
    }
}

private suspend fun RegularsViewModel.showOrderingError() {
    withContext(dispatchers.mainDispatcher) {
        _listingState.value = _listingState.value.copy(loadingState = State.IDLE)
        showTryAgainLater()
    }
}
