package com.renmero.mobile.android.lib.experiment.domain

/**
 * The experiments the app can ask a variation for.
 */
enum class ExperimentKey {
    SMALLER_SIGN_IN_UP_BUTTONS
}
