/*
 * Small extensions for Context, View, Activity and ViewGroup. They convert dp to pixels, find a
 * view's bounds in its window, and hide the soft keyboard. They also inflate layouts into a
 * parent, find the host Activity, read the screen width in dp, and scroll a view fully into view.
 * None of them keeps state, and each works only from its receiver and the arguments passed in.
 */
package com.renmero.mobile.android.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel. At density 2.625, 10 dp gives 26.25, which becomes 26.
 */
public fun Context.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics,
).roundToInt()

public fun View.getBoundsInWindow(): Rect {
    // getLocationInWindow fills the array with the view's top-left x and y, and these are
    // destructured as left and top.
    val (left, top) = IntArray(2).also { getLocationInWindow(it) }
    // A view at (40, 100) that is 200 by 50 gives the Rect (40, 100, 240, 150).
    return Rect(left, top, left + width, top + height)
}

public fun Activity.hideKeyboard() {
    val imm: InputMethodManager? = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    val currentFocusedView = currentFocus
    // Does nothing when no view has focus or when no InputMethodManager is available.
    if (currentFocusedView != null && imm != null) {
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }
}

public fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean): View = LayoutInflater.from(context)
    .inflate(layoutId, this, attachToRoot)

/**
 * checkNotNull throws IllegalStateException when no Activity is found in the chain of context
 * wrappers.
 */
public fun View.getActivity(): Activity = checkNotNull(context.getActivity())

private fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

public fun Context.getScreenWidthDp(): Int =
    with(resources.displayMetrics) { (widthPixels / density).toInt() }

public fun View.requestFullViewOnScreen(animate: Boolean = false) {
    // The second argument means immediate, so it is the inverse of animate.
    requestRectangleOnScreen(Rect(0, 0, width, height), !animate)
}
