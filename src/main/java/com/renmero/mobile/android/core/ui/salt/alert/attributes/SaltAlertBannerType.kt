package com.renmero.mobile.android.core.ui.salt.alert.attributes

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.renmero.mobile.android.core.ui.R

/**
 * Variant of an alert banner: its fill, outline (borderColor in compose, strokeColor in the view),
 * icon and icon tint.
 */
enum class SaltAlertBannerType(
    @ColorRes val backgroundColor: Int,
    @ColorRes val borderColor: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int,
) {
    Success(R.color.success_50, R.color.banner_background_success, R.drawable.ic_success, R.color.banner_background_success),
    Info(R.color.banner_background_alert, R.color.banner_background_info, R.drawable.ic_info, R.color.banner_background_info),
    Warning(R.color.warning_50, R.color.salt_content_caution, R.drawable.ic_warning, R.color.salt_content_caution),
    Error(R.color.error_50, R.color.banner_background_error, R.drawable.ic_error, R.color.banner_background_error);

    @get:ColorRes
    val strokeColor: Int get() = borderColor
}
