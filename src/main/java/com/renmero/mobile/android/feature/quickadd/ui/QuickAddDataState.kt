/*
 * Two singleton states that carry no data.
 */
package com.renmero.mobile.android.feature.quickadd.ui

sealed class QuickAddDataState {
    object SuccessLoaded : QuickAddDataState()
    object CheckEligibilityError : QuickAddDataState()
}
