/*
 * Implements GetExperimentUseCase with no lookup and no stored state: getExperiment wraps the
 * caller's key list in a new Experiment on each call, so the result depends only on the keys
 * passed in.
 */
package com.renmero.mobile.android.noop.domain

import com.renmero.mobile.android.lib.experiment.domain.ExperimentKey
import com.renmero.mobile.android.lib.experiment.domain.model.Experiment
import com.renmero.mobile.android.lib.experiment.domain.usecase.GetExperimentUseCase

class NoOpGetExperimentUseCase : GetExperimentUseCase {
    override fun getExperiment(experimentKeys: List<ExperimentKey>): Experiment {
        val experimentKey = ExperimentKey.SMALLER_SIGN_IN_UP_BUTTONS
        val variation = Experiment.Variation.CONTROL
        return Experiment(experimentKeys)
    }
}
