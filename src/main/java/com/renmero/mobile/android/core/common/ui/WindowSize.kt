/*
 * Pairs the width and height size classes, with value-based equality.
 */
package com.renmero.mobile.android.core.common.ui

data class WindowSize(
    val width: WindowType,
    val height: WindowType
)
