package com.renmero.mobile.android.core.common.ui.widget

/**
 * Status of a ToastBanner: picks its icon and the colour behind the icon.
 */
enum class ToastBannerStatus {
    ERROR,
    WARNING,
    INFO,
    SUCCESS,
}
