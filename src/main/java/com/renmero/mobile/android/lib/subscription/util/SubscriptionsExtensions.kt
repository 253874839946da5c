/*
 * Maps a Subscription onto alert-banner presentation. toAlertBannerState combines a localized
 * message, an action title, a status and a fixed icon, and getStatus gives the matching legacy
 * AlertBanner.Status. Each of the three subtypes (ExpiringPass, NoPass, AutoRenewablePass) is
 * handled in every when expression without an else branch, so adding a subtype stops compilation
 * until each mapping is updated.
 */
package com.renmero.mobile.android.lib.subscription.util

import android.content.res.Resources
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.lib.subscription.R

@Suppress("CyclomaticComplexMethod")
internal fun toAlertBannerState(
    subscription: Subscription,
    resources: Resources
): AlertBannerState {
    // The action text comes from getTitle, and the status maps ExpiringPass to Alert, NoPass to
    // Action and AutoRenewablePass to Success.
    return AlertBannerState(
        message = getMessage(subscription, resources),
        action = getTitle(subscription, resources),
        status = when (subscription) {
            is Subscription.ExpiringPass -> AlertBannerStatus.Alert
            is Subscription.NoPass -> AlertBannerStatus.Action
            is Subscription.AutoRenewablePass -> AlertBannerStatus.Success
        },
        icon = R.drawable.ic_swoosh_24
    )
}

@Suppress("CyclomaticComplexMethod")
private fun getMessage(
    subscription: Subscription,
    resources: Resources
): String {
    // Both pass variants fill a format string with the benefit name and description, and
    // ExpiringPass adds expiry as a third argument. NoPass skips resources and shows its
    // advertisingMessage as it is.
    return when (subscription) {
        is Subscription.AutoRenewablePass -> resources.getString(
            R.string.dp_banner_title_auto_renewable_pass,
            subscription.benefitName,
            subscription.benefitDescription
        )
        is Subscription.ExpiringPass -> resources.getString(
            R.string.dp_banner_title_expiring_pass,
            subscription.benefitName,
            subscription.benefitDescription,
            subscription.expiry
        )
        is Subscription.NoPass -> subscription.advertisingMessage
    }
}

/**
 * Uses the same subtype-to-status mapping as toAlertBannerState but returns the AlertBanner.Status
 * enum, so the two mappings must be kept in step.
 */
@Suppress("CyclomaticComplexMethod")
internal fun getStatus(subscription: Subscription): AlertBanner.Status {
    return when (subscription) {
        is Subscription.ExpiringPass -> AlertBanner.Status.ALERT
        is Subscription.NoPass -> AlertBanner.Status.ACTION
        is Subscription.AutoRenewablePass -> AlertBanner.Status.SUCCESS
    }
}

@Suppress("CyclomaticComplexMethod")
private fun getTitle(
    subscription: Subscription,
    resources: Resources
) = when (subscription) {
    is Subscription.NoPass -> if (subscription.isEligible) {
        resources.getString(R.string.dp_banner_offering_free_trial_title)
    } else {
        resources.getString(R.string.dp_banner_become_subscriber_title)
    }
    is Subscription.ExpiringPass,
    is Subscription.AutoRenewablePass -> resources.getString(R.string.dp_banner_subscriber_title)
}
