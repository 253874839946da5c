/*
 * Parcelable result type for quick add, whose one case is a stateless eligibility check.
 */
package com.renmero.mobile.android.lib.quickadd.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuickAddResult : Parcelable {

    @Parcelize
    object CheckEligibility : QuickAddResult()
}
