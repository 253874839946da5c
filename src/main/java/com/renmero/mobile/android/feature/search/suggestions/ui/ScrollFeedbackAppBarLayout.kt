/*
 * Extends AppBarLayout to turn its vertical offset into a collapse ratio, the offset over the
 * total scroll range, and pass it to direct children that implement ScrollFeedbackListener. The
 * threshold comes from an XML attribute, clamped to 0.01–0.5, and init reads it before adding the
 * offset listener. Each offset change goes through the companion function into setScrollRatio,
 * which drops changes smaller than the threshold unless the new ratio is exactly 0 or 1.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.renmero.mobile.android.feature.search.R
import timber.log.Timber
import kotlin.math.abs

private typealias AppBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener

internal class ScrollFeedbackAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs, 0) {
    var scrollThreshold: Float = 0.01f
        private set
    /**
     * A real ratio differs from -1 by at least 1, more than any allowed threshold, so the first
     * computed ratio always reaches the children.
     */
    private var scrollRatio: Float = -1.0f

    init {
        setAttributes(attrs)
        addOnOffsetChangedListener(
            AppBarOffsetChangedListener { appBarLayout, verticalOffset ->
                onScrollOffsetChanged(this, appBarLayout, verticalOffset)
            },
        )
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScrollFeedbackAppBarLayout, 0, 0)
        try {
            scrollThreshold =
                typedArray.getFloat(
                    R.styleable.ScrollFeedbackAppBarLayout_appbar_scrolledRatioThreshold,
                    DEFAULT_SCROLL_THRESHOLD,
                )
                    .coerceIn(MIN_SCROLL_THRESHOLD, MAX_SCROLL_THRESHOLD)
        } finally {
            typedArray.recycle()
        }
    }

    private fun setScrollRatio(newScrollRatio: Float) {
        if (newScrollRatio == scrollRatio) return

        // Boundary ratios are always passed on; other changes only once they reach the threshold.
        val boundaryRequired = newScrollRatio == 0f || newScrollRatio == 1f
        // With threshold 0.1 and a last ratio of 0.3, a new ratio of 0.35 is dropped, 0.42 is
        // sent, and 1.0 is sent however close the last value was.
        if (boundaryRequired || abs(scrollRatio - newScrollRatio) >= scrollThreshold) {
            Timber.d("Scroll update processing.")
            scrollRatio = newScrollRatio
            // Only direct children are checked, so nested views that implement the listener
            // receive nothing.
            children
                .filterIsInstance<ScrollFeedbackListener>()
                .forEach { listener ->
                    listener.onScrollRatioChanged(scrollRatio)
                }
        }
    }

    // region Interfaces and companion objects

    fun interface ScrollFeedbackListener {
        fun onScrollRatioChanged(scrollRatio: Float)
    }

    private companion object {
        const val DEFAULT_SCROLL_THRESHOLD = 0.01f
        const val MIN_SCROLL_THRESHOLD = 0.01f
        const val MAX_SCROLL_THRESHOLD = 0.5f

        fun onScrollOffsetChanged(
            scrollFeedbackAppBarLayout: ScrollFeedbackAppBarLayout,
            appBarLayout: AppBarLayout,
            verticalOffset: Int,
        ) {
            val updatedScrollRatio = if (appBarLayout.totalScrollRange == 0) {
                Timber.d("New Scroll Ratio: 0 by Range")
                0.0f
            } else {
                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses. For example, an offset of -150 with a range of 300 gives 0.5.
                val newRatio = -verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()
                Timber.d("New Scroll Ratio: $newRatio")
                newRatio
            }
            scrollFeedbackAppBarLayout.setScrollRatio(updatedScrollRatio)
        }
    }

    // endregion
}
