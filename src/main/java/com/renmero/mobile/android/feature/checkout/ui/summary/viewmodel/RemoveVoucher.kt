/*
 * Removes a voucher from the order, passing the page view id as the store id. On success it shows
 * a notification, reports the removal and may send an analytics event. On failure it shows a
 * warning toast and resets the voucher's removing status.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.ui.widget.ToastBannerStatus
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.analytics.events.RemovePromotionCodeEvent
import com.renmero.mobile.android.lib.voucher.model.VoucherDetails
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder

internal suspend fun CheckoutSummaryViewModel.removeVoucher(voucherDetails: VoucherDetails, checksUsedInOrder: ChecksUsedInOrder) {
    when (
        val result =
            removeVoucherUseCase.removeVoucher(
                storeId = pageViewEventReporterHelper.getPageViewId(),
                voucherCode = voucherDetails.id,
                checksUsedInOrder = checksUsedInOrder,
            )
    ) {
        is Result.Success -> {
            showNotification(
                status = NotificationData.Status.SUCCESS,
                message = resources.getString(
                    R.string.voucherRemoveSuccessToast,
                ),
            )
            voucherReporter.reportVoucherRemoved(voucherDetails)
            // The analytics event is sent only when the GA4 remove promotion code flag is enabled.
            if (isFeatureEnabledUseCase(FeatureFlag.GA4_REMOVE_PROMOTION_CODE)) {
                // Calling toString on a null id gives the text "null", so with no cached basket
                // the event still carries string values instead of failing.
                analyticsManager.sendEvent(
                    RemovePromotionCodeEvent(
                        transactionId = basketManager.getCachedBasket()?.orderId.toString(),
                        groupId = basketManager.getCachedBasket()?.activeCheckoutGroupId.toString(),
                        voucherId = voucherDetails.id,
                    )
                )
            }
        }
        is Result.Failure -> {
            val voucherId = voucherDetails.id
            showErrorToast(result.error, ToastBannerStatus.WARNING)
            // isRemoving is set back to false only here; the success branch leaves it untouched.
            updateVoucherStatus(voucherId, isRemoving = false)
        }
    }
}
