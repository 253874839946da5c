/*
 * Wraps each sub-screen's own view state in one sealed type, so a single when over four cases
 * picks which screen to show.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.ConfirmationViewState
import com.renmero.mobile.android.feature.quickadd.ui.failure.FailureViewState
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.SummaryViewState

@Stable
sealed class QuickAddViewState {
    /**
     * These are plain classes, not data classes, so two wrappers compare by identity even when
     * their view states are equal.
     */
    class Orders(val viewState: OrdersViewState) : QuickAddViewState()
    class Summary(val viewState: SummaryViewState) : QuickAddViewState()
    class Confirmation(val viewState: ConfirmationViewState) : QuickAddViewState()
    class Failure(val viewState: FailureViewState) : QuickAddViewState()
}
