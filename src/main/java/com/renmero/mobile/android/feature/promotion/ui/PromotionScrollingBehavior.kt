/*
 * Adjusts a promotion header's progress widget as the app bar scrolls, while still placing the
 * scrolling view below the bar. Each time the app bar moves, onDependentViewChanged takes its
 * first child as the header and its second as the progress widget. It turns the bar's bottom edge
 * into a scroll progress value, and maps that value linearly onto the widget's horizontal margins
 * and vertical padding.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.renmero.mobile.android.core.ui.stepper.PromotionProgressWidget
import kotlin.math.max

class PromotionScrollingBehavior(context: Context, attrs: AttributeSet) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * Margin applied at progress 1; getHorizontalMargin scales it down to 0 at progress 0.
     */
    private val progressWidgetStartingHorizontalMargin = context.resources.getDimensionPixelSize(
        R.dimen.fragment_promotion_header_progressWidget_marginHorizontal
    )
    private val progressWidgetInitialVerticalPadding =
        context.resources.getDimensionPixelSize(R.dimen.fragment_promotion_header_progressWidget_paddingVertical_initial)
    private val progressWidgetVerticalPaddingChange =
        context.resources.getDimensionPixelSize(R.dimen.fragment_promotion_header_progressWidget_paddingVertical) -
            context.resources.getDimensionPixelSize(R.dimen.fragment_promotion_header_progressWidget_paddingVertical_initial)

    private fun applyScrollChanges(
        progressWidget: PromotionProgressWidget,
        newHorizontalMargin: Int,
        newVerticalPadding: Int
    ) {
        // Assigning layoutParams back requests a new layout, so the new margins take effect; top
        // and bottom margins keep their current values.
        progressWidget.layoutParams = (progressWidget.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                /* left = */ newHorizontalMargin,
                /* top = */ topMargin,
                /* right = */ newHorizontalMargin,
                /* bottom = */ bottomMargin
            )
        }
        progressWidget.setVerticalPadding(newVerticalPadding)
    }

    private fun getHorizontalMargin(scrollProgress: Float): Int {
        // toInt truncates, so a 16px margin at progress 0.5 gives 8, and at 0.3 gives 4.
        return (progressWidgetStartingHorizontalMargin * scrollProgress).toInt()
    }

    private fun getPadding(scrollProgress: Float): Int {
        // Progress 0 gives the initial padding and progress 1 gives the full padding. Example: 12px
        // minus 4px initial is 8, so progress 0.5 gives 4 + 4 = 8.
        return progressWidgetInitialVerticalPadding + (progressWidgetVerticalPaddingChange * scrollProgress).toInt()
    }

    private fun getScrollProgress(
        dependency: View,
        headerView: View,
        progressWidget: PromotionProgressWidget
    ): Float {
        // Clamped below at 0 but not above 1; with bottom 300, widget height 60 and header height
        // 240, progress is 240 / 240 = 1.
        val horizontalScrollMax = max(dependency.bottom - progressWidget.height, 0)
        return horizontalScrollMax.toFloat() / headerView.height
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val viewGroup = dependency as ViewGroup
        // Expects the app bar's second child to be the widget and its first to be the header; the
        // cast throws if the second child is another type.
        val progressWidget = viewGroup.getChildAt(1) as PromotionProgressWidget
        // A hidden widget keeps whatever margins and padding it last had.
        if (progressWidget.visibility == View.VISIBLE) {
            val headerView = viewGroup.getChildAt(0)
            val scrollProgress = getScrollProgress(dependency, headerView, progressWidget)
            applyScrollChanges(progressWidget, getHorizontalMargin(scrollProgress), getPadding(scrollProgress))
        }
        // The superclass still positions the child relative to the app bar, and its result is
        // returned.
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
