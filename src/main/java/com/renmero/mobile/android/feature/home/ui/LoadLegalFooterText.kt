/*
 * Fetches the legal footer text and stores it in the view state.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.MainThread
import com.renmero.mobile.android.core.util.archcomponents.result.Result

import timber.log.Timber

@MainThread
private suspend fun HomeViewModel.loadLegalFooterText() {
    when (val result = getLegalFooterText.getLegalFooterText()) {
        is Result.Success -> {
            val legalFooterText = result.data
            viewStateLiveData.value = viewStateLiveData.value?.copy(legalFooterTextDetails = legalFooterText)
        }
        is Result.Failure -> {
            Timber.d(result.error.message)
            // Unlike the banner and componentised area loaders, a failure here clears any
            // previously loaded footer text instead of keeping it.
            viewStateLiveData.value = viewStateLiveData.value?.copy(legalFooterTextDetails = null)
        }
    }
}
