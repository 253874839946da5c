/*
 * Holds the text and status for a card's alert banner.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

data class NavigationCardAlert(
    val text: String,
    val status: AlertBannerStatus
)
