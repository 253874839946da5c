package com.renmero.mobile.android.lib.experiment.domain.model

import com.renmero.mobile.android.lib.experiment.domain.ExperimentKey

/**
 * The outcome of asking for the given experiments.
 */
data class Experiment(
    val experimentKeys: List<ExperimentKey>,
) {
    enum class Variation {
        CONTROL
    }
}
