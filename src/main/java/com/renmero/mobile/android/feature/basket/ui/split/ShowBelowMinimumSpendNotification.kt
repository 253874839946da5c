/*
 * Shows an info notification about the minimum checkout spend, with text built by the presentation
 * mapper. The threshold passes in as taxation money and the difference as a plain Money amount.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import org.joda.money.Money

internal suspend fun BasketSplitViewModel.showBelowMinimumSpendNotification(
    taxationMoney: TaxationMoney,
    hfssMinimumSpend: Money,
) {
    // The message format depends on the TAX_NOTES flag, read each time the notification is
    // shown.
    notificationController.setNotificationData(
        status = NotificationData.Status.INFO,
        sequence = presentationMapper.formatMinimumCheckout(
            isTaxed = isFeatureEnabled(FeatureFlag.TAX_NOTES),
            isBelowMinimum = true,
            minimumCheckoutThreshold = taxationMoney,
            minimumCheckoutDifference = hfssMinimumSpend,
        ),
    )
}
