/*
 * Bundles a banner's message, optional action label, status and optional drawable icon into one
 * comparable value.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.annotation.DrawableRes

data class AlertBannerState(
    val message: CharSequence,
    val action: String? = null,
    val status: AlertBannerStatus,
    @DrawableRes
    val icon: Int? = null,
)
