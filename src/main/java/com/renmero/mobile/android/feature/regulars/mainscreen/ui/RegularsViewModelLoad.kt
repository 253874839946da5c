/*
 * Loads the regulars listing into the listing state. It first sets loadingState to LOADING, then
 * fetches through getRegularsUseCase, and finally switches to the main dispatcher to store the
 * result with IDLE, or to set ERROR on failure.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun RegularsViewModel.load() {
    val listingResult: Result<RegularsListing?> = try {
        _listingState.value = _listingState.value.copy(loadingState = State.LOADING)
        // Despite its name, this holds the currently stored listing. When present, it is passed to
        // fetchRegulars; if there is none, or that call returns null, the no-argument
        // fetchRegulars() runs instead.
        val recipeId = listingState.value.listing
        Result.success(
            recipeId?.let {
                getRegularsUseCase.fetchRegulars(recipeId)
            } ?: getRegularsUseCase.fetchRegulars()
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load propagates and is never shown as
        // ERROR.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A null listing still counts as success: it is stored as null with IDLE.
    listingResult.onSuccess { setListingIdle(listing = it) } // Update UI for listing
    listingResult.onFailure { setListingError() }
}

private suspend fun RegularsViewModel.setListingIdle(listing: RegularsListing?) {
    withContext(dispatchers.mainDispatcher) {
        _listingState.value = _listingState.value.copy(listing = listing, loadingState = State.IDLE)
    }
}

private suspend fun RegularsViewModel.setListingError() {
    withContext(dispatchers.mainDispatcher) {
        _listingState.value = _listingState.value.copy(loadingState = State.ERROR)
    }
}
