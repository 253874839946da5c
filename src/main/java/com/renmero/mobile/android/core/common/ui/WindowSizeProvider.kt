/*
 * Reads the screen width and height in dp from the application context. It maps each to a
 * WindowType through WindowTypeProvider and returns both as a WindowSize.
 */
package com.renmero.mobile.android.core.common.ui

import android.content.Context

import com.renmero.mobile.android.core.util.getScreenWidthDp

class WindowSizeProvider(
    val appContext: Context
) {
    @Suppress("MagicNumber")
    fun computeWindowSize(): WindowSize {
        val widthInDp = appContext.getScreenWidthDp()
        // Pixels divided by density, truncated. For example, 2400 px at density 3.0 gives 800 dp.
        val heightInDp = with(appContext.resources.displayMetrics) {
            (heightPixels / density).toInt()
        }

        return WindowSize(
            width = WindowTypeProvider.fromWidthDp(widthInDp),
            height = WindowTypeProvider.fromHeightDp(heightInDp)
        )
    }
}
