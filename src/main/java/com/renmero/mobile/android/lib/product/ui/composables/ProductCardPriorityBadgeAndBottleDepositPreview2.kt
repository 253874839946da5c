/*
 * Preview of the same badge for a bottle deposit in the Promotion variant; the content description
 * spells the charge out in words for screen readers.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant

internal val ProductCardPriorityBadgeAndBottleDepositPreview2: @Composable () -> Unit = {
    ProductCardPriorityBadgeAndBottleDeposit(
        text = "Deposit \u00a30.20",
        contentDescription = "20 pence deposit charge will be applied",
        badgeVariant = BadgeVariant.Promotion,
    )
}
