/*
 * Two text size choices for the progress stepper, M and L.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

enum class ProgressStepperTextSize {
    M,
    L,
}
