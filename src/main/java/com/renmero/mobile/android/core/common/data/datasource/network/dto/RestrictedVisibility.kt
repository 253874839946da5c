package com.renmero.mobile.android.core.common.data.datasource.network.dto

/**
 * How a restricted product is shown: with its icon blurred, or its whole front of pack.
 */
enum class RestrictedVisibility {
    BLURRED_ICON,
    BLURRED_FOP
}
