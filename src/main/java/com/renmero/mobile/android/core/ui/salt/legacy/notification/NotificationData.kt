package com.renmero.mobile.android.core.ui.salt.legacy.notification

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.renmero.mobile.android.core.ui.R

/**
 * One notification as shown by NotificationView: its status, text, whether a close button shows,
 * whether a tap dismisses it, and the close and tap actions.
 */
data class NotificationData(
    val status: Status,
    val sequence: CharSequence,
    val showClose: Boolean,
    val dismissible: Boolean,
    val onCloseAction: () -> Unit,
    val action: () -> Unit,
) {
    enum class Status(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
        SUCCESS(R.drawable.ic_success, R.color.banner_background_success),
        ERROR(R.drawable.ic_error, R.color.banner_background_error),
        WARNING(R.drawable.ic_warning, R.color.salt_content_caution),
        INFO(R.drawable.ic_info, R.color.banner_background_info),
    }
}
