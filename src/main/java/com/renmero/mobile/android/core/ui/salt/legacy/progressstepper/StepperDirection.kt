/*
 * Models a stepper's direction as two parcelable singletons, Forward and Backward, so it can be
 * written to a Parcel or Bundle.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class StepperDirection : Parcelable {

    @Parcelize
    object Forward : StepperDirection()

    @Parcelize
    object Backward : StepperDirection()
}
