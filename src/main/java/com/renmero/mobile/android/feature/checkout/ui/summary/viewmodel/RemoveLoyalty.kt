/*
 * Removes applied loyalty and marks it as redeeming while the request runs. On success it passes
 * the earlier redeemed value on, and on failure it shows a warning toast and clears the flag.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.util.archcomponents.result.Result

internal suspend fun CheckoutSummaryViewModel.removeLoyalty() {
    updateLoyaltyRedeeming(true)
    // This is read before removal, so it holds the value from before the change.
    val redeemed = basketManager.getCachedBasket()?.loyalty?.redeemed

    when (val result = removeLoyaltyUseCase()) {
        is Result.Success -> {
            onLoyaltyRemoved(redeemed)
        }

        is Result.Failure -> {
            showErrorToast(result.error, ToastBannerStatus.WARNING)
            updateLoyaltyRedeeming(false)
        }
    }
}
