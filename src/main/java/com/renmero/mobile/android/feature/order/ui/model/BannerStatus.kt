/*
 * Pairs banner text with an AlertBanner status and an optional drawable icon.
 */
package com.renmero.mobile.android.feature.order.ui.model

import androidx.annotation.DrawableRes
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner

data class BannerStatus(val text: String, val status: AlertBanner.Status, @DrawableRes val icon: Int?)
