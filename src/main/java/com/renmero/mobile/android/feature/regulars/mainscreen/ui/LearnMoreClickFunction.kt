/*
 * Turns a no-argument callback into a LearnMoreClick user action, wrapped in an Event and set as
 * the view model's userActions value.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.util.archcomponents.Event

private class LearnMoreClickFunction(private val receiver: RegularsViewModel) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.userActions.value = Event(RegularsViewModel.UserAction.LearnMoreClick)
    }
}
