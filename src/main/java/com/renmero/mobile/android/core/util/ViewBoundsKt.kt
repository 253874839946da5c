package com.renmero.mobile.android.core.util

import android.graphics.Rect
import android.view.View

/**
 * The view's bounds in its window's coordinates.
 */
val View.boundsInWindow: Rect
    get() {
        val location = IntArray(2)
        getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }
