/*
 * Models the result of an update check: either up to date, or an available update with a message
 * that is mandatory or optional.
 */
package com.renmero.mobile.android.feature.appupdates.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UpdateStatus {
    sealed class Available(open val message: String) : UpdateStatus, Parcelable {
        @Parcelize
        class Mandatory(override val message: String) : Available(message)

        @Parcelize
        class Optional(override val message: String) : Available(message)
    }

    /**
     * Carries no message and, unlike the Available cases, is not Parcelable.
     */
    object UpToDate : UpdateStatus
}
