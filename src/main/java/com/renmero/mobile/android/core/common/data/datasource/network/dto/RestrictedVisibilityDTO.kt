package com.renmero.mobile.android.core.common.data.datasource.network.dto

/**
 * How a restricted product is hidden: its icon blurred, or its whole front of pack.
 */
enum class RestrictedVisibilityDTO {
    BLURRED_ICON,
    BLURRED_FOP
}
