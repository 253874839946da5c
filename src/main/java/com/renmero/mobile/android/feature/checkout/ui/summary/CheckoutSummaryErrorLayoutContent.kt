/*
 * Shows the error state as an EmptyOrErrorScreen with a try-again action. The action calls
 * onRetryButtonClicked on the activity's view model.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen

/**
 * messageResId must name a string resource, because stringResource fails on any other id.
 */
class CheckoutSummaryErrorLayoutContent internal constructor(
    private val messageResId: Int,
    private val activity: CheckoutSummaryActivity,
) {

    @Composable
    fun Content() {
        EmptyOrErrorScreen(
            title = stringResource(messageResId),
            actionLabel = stringResource(R.string.basket_error_try_again),
            onAction = CheckoutSummaryErrorRetryAction(activity.viewModel),
        )
    }
}
