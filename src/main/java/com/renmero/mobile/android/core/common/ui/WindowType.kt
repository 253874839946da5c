package com.renmero.mobile.android.core.common.ui

/**
 * Size class of one window dimension, smallest first. Height never reaches IMMENSE.
 */
enum class WindowType {
    COMPACT,
    MEDIUM,
    EXPANDED,
    EXTRA_EXPANDED,
    IMMENSE,
}
