/*
 * Asks the quick-add eligibility use case and turns any thrown failure into a logged warning and
 * false.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.WorkerThread
import timber.log.Timber

@WorkerThread
private suspend fun HomeViewModel.getIsQuickAddEnabled(): Boolean {
    return runCatching { isEligibleForQuickAddUseCase.execute() }
        .onFailure { Timber.w("getIsQuickAddEnabled(): failed") }
        .getOrDefault(false)
}
