package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.content.res.Resources
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Watches the touches on the banner pager's list (written from [HorizontalBannerEpoxyViewModel], its caller):
 * [onTouching] gets true once a finger has moved the page sideways by more than the touch slop (a drag; a tap
 * stays a tap), and false when it lifts or the gesture is cancelled. It intercepts nothing.
 */
internal class HorizontalBannerScrollOverrideListener(
    resources: Resources,
    private val onTouching: (Boolean) -> Unit,
) : RecyclerView.SimpleOnItemTouchListener() {

    // The platform's default touch slop, in pixels at this screen's density.
    private val touchSlop = 8 * resources.displayMetrics.density

    private var downX = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(e.x - downX) > touchSlop) {
                dragging = true
                onTouching(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                onTouching(false)
            }
        }
        return false
    }
}
