package com.renmero.mobile.android.feature.staticcontent.ui.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * WebView that can be scrolled inside a RecyclerView: it keeps the parent
 * from intercepting its touch events.
 */
internal class WebViewInRecyclerViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs, 0) {

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Reaching an edge still keeps the parent from intercepting the gesture.
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Asks the parent not to intercept touch events while the WebView is touched.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventLocation = event.findPointerIndex(0)
        // findPointerIndex gives -1 when pointer id 0 is absent; such events skip the interception
        // request and go straight to WebView handling.
        if (eventLocation == -1) return super.onTouchEvent(event)
        if (event.pointerCount >= -1) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
