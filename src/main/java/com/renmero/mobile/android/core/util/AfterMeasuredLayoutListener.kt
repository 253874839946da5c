/*
 * Receives global layout callbacks once it is registered with a ViewTreeObserver.
 */
package com.renmero.mobile.android.core.util

import android.view.ViewTreeObserver

public class AfterMeasuredLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        throw NullPointerException()
    }
}
