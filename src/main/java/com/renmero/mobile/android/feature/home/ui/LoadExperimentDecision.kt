/*
 * Fetches the SMALLER_SIGN_IN_UP_BUTTONS experiment decision, passing an empty list, and stores it
 * in the view state.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.MainThread
import com.renmero.mobile.android.lib.experiment.domain.ExperimentKey

@MainThread
private suspend fun HomeViewModel.loadExperimentDecision() {
    val key = ExperimentKey.SMALLER_SIGN_IN_UP_BUTTONS
    val decision = experimentUseCase.getExperiment(key, emptyList())

    viewStateLiveData.value = viewStateLiveData.value?.copy(experiment = decision)
}
