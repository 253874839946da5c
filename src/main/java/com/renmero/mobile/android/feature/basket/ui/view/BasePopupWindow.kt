/*
 * Base for popup windows that size to their content and take touches outside their bounds;
 * subclasses add the content.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * availableHeight is a function, so each call reads the current height instead of one fixed when
 * the popup is built.
 */
abstract class BasePopupWindow(context: Context, val availableHeight: () -> Int) : PopupWindow(context) {

    /**
     * Both start at zero and nothing here writes them; subclasses must set them before any code
     * relies on them.
     */
    var measuredWidth = 0
    var measuredHeight = 0

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Passes a bitmap-less BitmapDrawable, so the window has a non-null background that draws
        // nothing.
        setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
    }
}
