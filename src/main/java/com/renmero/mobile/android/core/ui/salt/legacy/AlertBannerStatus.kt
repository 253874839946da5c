/*
 * Pairs each banner status with a background and a border color resource. AlertBanner reads both
 * of them to paint its fill and outline.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.annotation.ColorRes
import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.ui.R

@Stable
sealed class AlertBannerStatus(
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val borderColorRes: Int,
) {
    object Info : AlertBannerStatus(
        backgroundColorRes = R.color.blue_90,
        borderColorRes = R.color.blue_60,
    )

    object Error : AlertBannerStatus(
        backgroundColorRes = R.color.red_90,
        borderColorRes = R.color.red_60,
    )

    object Alert : AlertBannerStatus(
        backgroundColorRes = R.color.yellow_90,
        borderColorRes = R.color.yellow_60,
    )

    object Success : AlertBannerStatus(
        backgroundColorRes = R.color.green_90,
        borderColorRes = R.color.green_60,
    )

    object Action : AlertBannerStatus(
        backgroundColorRes = R.color.violet_90,
        borderColorRes = R.color.violet_60,
    )
}
