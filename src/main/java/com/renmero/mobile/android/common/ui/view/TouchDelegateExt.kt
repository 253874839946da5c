package com.renmero.mobile.android.common.ui.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import kotlin.math.max

private const val MIN_TOUCH_TARGET_DP = 48

/**
 * Enlarges this view's tap area to at least 48dp on each axis, centred on the view, through a
 * touch delegate on its parent. Needs the view's bounds, so call it once the view is laid out.
 */
fun View.updateTouchDelegateArea() {
    val parentView = parent as? View ?: return
    val minSize = (MIN_TOUCH_TARGET_DP * resources.displayMetrics.density).toInt()
    val area = Rect()
    getHitRect(area)
    val extraWidth = max(0, minSize - area.width())
    val extraHeight = max(0, minSize - area.height())
    area.left -= extraWidth / 2
    area.right += extraWidth - extraWidth / 2
    area.top -= extraHeight / 2
    area.bottom += extraHeight - extraHeight / 2
    parentView.touchDelegate = TouchDelegate(area, this)
}
