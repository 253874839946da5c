/*
 * Changes a product's cart quantity as an extension on QuickAddBottomSheetViewModel, using its
 * summaryState, quickCart and savedState. After a fixed pause it shows the requested quantity in
 * an UpdateLoading summary and calls updateCartQuantityUseCase. On success it rebuilds quickCart
 * from the response, saves it and turns the loading summary into Success with formatted prices,
 * counter, alert and button state. On failure it restores the old quantity in a Success summary
 * and shows an offline or generic snackbar.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState
import com.renmero.mobile.android.feature.quickadd.ui.summary.SummaryViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.toViewData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun QuickAddBottomSheetViewModel.updateQuantity(
    newValue: Int,
    oldValue: Int,
) {
    // delay is cancellable, so if the calling coroutine is cancelled within these 400 ms, no
    // loading state is set and no request is sent.
    delay(UPDATE_STATE_DELAY)
    // Show the requested quantity while the update request is in progress
    summaryState?.toViewData()?.copy(productQuantity = ProductQuantity(newValue))?.let {
        summaryState = SummaryViewState.UpdateLoading(it)
    }

    // A new transaction id is generated for each call and passed along with the update request.
    val transactionUuid = pageViewEventReporterHelper.generateTransactionUuid()
    val result = updateCartQuantityUseCase.invoke(
        cartQuantity = newValue,
        quickCartId = quickCart.quickCartId,
        productId = productItem.productId,
        transactionUuid = transactionUuid,
    )

    // The lambda's quickCart is the response and shadows the view model's property, which is why
    // the current values are read below through this.quickCart.
    result.getOrNull()?.let { quickCart ->
        val unsuccessfulReason = quickCartUIMapper.toUnsuccessfulQuantityChangeReason(quickCart.unsuccessfulChange)

        QuickCartUIModel(
            quickCartId = quickCart.quickCartId,
            cartId = quickCart.cartId,
            slotId = quickCart.slotId,
            ordersNumber = this.quickCart.ordersNumber,
            productQuantity = quickCart.productQuantity,
            productPrice = quickCart.productPrice,
            cartTotalPrice = quickCart.cartTotalPrice,
            order = this.quickCart.order,
            unsuccessfulChange = unsuccessfulReason,
        ).apply {
            // Inside apply, this is the new model, so the labelled receiver is needed to assign
            // the view model's property.
            this@updateQuantity.quickCart = this
            savedState["key_quick_cart"] = this
        }.let { uiModel ->
            (summaryState as? SummaryViewState.UpdateLoading)
                ?.data
                ?.copy(
                    productQuantity = ProductQuantity(uiModel.productQuantity),
                    productPrice = summaryPresentationMapper.formatPrice(uiModel.productPrice),
                    cartTotalPrice = summaryPresentationMapper.formatPrice(uiModel.cartTotalPrice),
                    counterState = summaryPresentationMapper.toCounterState(uiModel),
                    alertMessage = summaryPresentationMapper.buildAlertMessage(uiModel),
                    alertBannerStatus = if (uiModel.unsuccessfulChange != null && uiModel.productQuantity > 0) {
                        AlertBannerStatus.Alert
                    } else {
                        AlertBannerStatus.Info
                    },
                    orderButtonState = if (uiModel.productQuantity > 0 && uiModel.productPrice != null) {
                        OrderButtonState.ADD_TO_ORDER
                    } else {
                        OrderButtonState.UNABLE_TO_ADD
                    },
                    isOrderButtonEnabled = config.isQuickAddOrderEnabled() && uiModel.productPrice != null,
                )?.let {
                    summaryState = SummaryViewState.Success(it)
                }
        }
    }
    result.exceptionOrNull()?.let {
        Timber.e(it, "Failed update quantity from $oldValue to $newValue")
        (summaryState as? SummaryViewState.UpdateLoading)?.data?.copy(productQuantity = ProductQuantity(oldValue))?.let {
            summaryState = SummaryViewState.Success(data = it)
        }
        // OfflineException gets the offline message; any other failure gets the generic one.
        if (it is OfflineException) {
            showSnackbarMessage(com.renmero.mobile.android.core.ui.R.string.common_common_error_message_offline)
        } else {
            showSnackbarMessage(com.renmero.mobile.android.core.ui.R.string.common_common_error_message)
        }
    }
}
