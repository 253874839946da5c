/*
 * Loads root categories, capped at a count from integers, and stores them in the view state;
 * failures other than cancellation are logged.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.MainThread
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@MainThread
private suspend fun HomeViewModel.loadCategories() {
    runCatching {
        // With a count of 8 and 12 categories, only the first 8 are kept.
        val count = integers.getInteger()
        getRootCategoriesUseCase.getRootCategories(true)
            .categories
            .take(count)
    }.onFailure {
        // Cancellation is not a failure to report; let it propagate
        if (it is CancellationException) throw it
    }.onSuccess { categories ->
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            categories = categories
        )
    }.onFailure {
        Timber.e(it, "getRootCategories(): failed")
    }
}
