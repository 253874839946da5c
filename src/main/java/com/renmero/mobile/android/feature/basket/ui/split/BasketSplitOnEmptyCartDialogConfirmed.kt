/*
 * Empties the whole cart, raising a loading flag for the duration and showing a general error
 * notification only when the call fails.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onEmptyCartDialogConfirmedAction() {
    uiStateFlow.update { it.copy(emptyTrolleyIsLoading = true) }
    // Falls back to the reporter helper's page view id when the view model has none.
    val pageViewId = getPageViewId() ?: pageViewEventReporterHelper.getPageViewId()
    when (val result = emptyCart.emptyCart(pageViewId)) {
        is Result.Success<*> -> Unit
        is Result.Failure<*> -> showGeneralErrorNotification()
    }
    uiStateFlow.update { it.copy(emptyTrolleyIsLoading = false) }
}
