/*
 * Contract that turns a list of experiment keys into one experiment.
 */
package com.renmero.mobile.android.lib.experiment.domain.usecase

import com.renmero.mobile.android.lib.experiment.domain.model.Experiment
import com.renmero.mobile.android.lib.experiment.domain.ExperimentKey

interface GetExperimentUseCase {

    fun getExperiment(experimentKeys: List<ExperimentKey>): Experiment
}
