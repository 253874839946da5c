/*
 * Removes a product from regulars and reports the outcome. The removal call is wrapped in a
 * Result, and each branch records a toast analytics status for the uuid before showing an
 * auto-dismissing notification. Success shows a SUCCESS message built from the product
 * description. Any other error shows the generic error message with ERROR status and is tracked as
 * NetworkError, whatever the actual exception was.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import java.util.UUID
import java.util.concurrent.CancellationException

suspend fun ShoppingListsProductBottomSheetViewModel.onRegularsClick(
    product: ProductItem,
    uuid: UUID
) {
    val result = try {
        removeFromRegulars(
            productItem = product,
            productListData = analyticsProductListData,
            uuid = uuid
        )
        regularsJob = null
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        regularsAnalytics.trackToastNotificationDisplayed(
            uuid = uuid,
            RegularsAnalytics.ToastNotificationDisplayedStatus.RegularRemoved
        )
        notificationController.showNotification(
            status = NotificationData.Status.SUCCESS,
            message = AlternatePronunciationString(
                soundAlike = resources.getString(
                    R.string.product_removed_message, product.description, "", resources.getString(
                        R.string.regulars_regulars
                    )
                ),
                altered = resources.getString(R.string.regulars_added)
            ),
            autoDismiss = true
        )
    }.onFailure {
        regularsAnalytics.trackToastNotificationDisplayed(
            uuid = uuid,
            RegularsAnalytics.ToastNotificationDisplayedStatus.NetworkError
        )
        notificationController.showNotification(
            status = NotificationData.Status.ERROR,
            message = resources.getString(
                com.renmero.mobile.android.core.common.R.string.generic_error_message
            ),
            autoDismiss = true
        )
    }
}
