package com.renmero.mobile.android.core.common.ui

import android.content.Context
import android.util.DisplayMetrics

/**
 * Sorts the screen into a size bucket by its width in pixels; the bucket is sent as the
 * screenSize query of the catalogue calls.
 */
open class ScreenSizeProvider(appContext: Context) {
    protected val displayMetrics: DisplayMetrics = appContext.resources.displayMetrics
    protected val smallSizeRange = 0..719
    protected val mediumSizeRange = 720..1079
    protected val largeSizeRange = 1080..1439

    enum class Size {
        S,
        M,
        L,
        XL,
    }

    open fun calculateSize(): Size = when (displayMetrics.widthPixels) {
        in smallSizeRange -> Size.S
        in mediumSizeRange -> Size.M
        in largeSizeRange -> Size.L
        else -> Size.XL
    }
}
