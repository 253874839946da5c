/*
 * CoordinatorLayout whose hit test also accepts points inside an optional proxyView, so touches
 * over that view count as inside whichever child is being tested.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal class CustomCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout(context, attrs, 0) {

    var proxyView: View? = null

    override fun isPointInChildBounds(child: View, x: Int, y: Int): Boolean {
        return if (super.isPointInChildBounds(child, x, y)) {
            true
        } else {
            // With no proxyView set, a point outside the child is reported as outside.
            proxyView?.run { super.isPointInChildBounds(this, x, y) } ?: false
        }
    }
}
