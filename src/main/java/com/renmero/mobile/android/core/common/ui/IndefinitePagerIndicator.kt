package com.renmero.mobile.android.core.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renmero.mobile.android.R
import kotlin.math.ceil

/**
 * Row of dots under a horizontal RecyclerView, one dot per page of [amountOfItemsOnScreen] items;
 * the dot of the page holding the first visible item is drawn in the selected colour.
 * Under a [viewPager] (the horizontal banner carousel) it draws [dotCount] dots instead, the pager's
 * item less [bufferedItemsCount] leading copies selected, and redraws as its [pageChangeCallback] hears
 * of a page change; with RTL support on it counts from the right in a right-to-left layout.
 * Fading end dots are not drawn ([fadingDotCount]: its one caller sets none).
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dotSize = resources.getDimensionPixelSize(R.dimen.advertisement_small_dot_size)
    private val dotSpacing = resources.getDimensionPixelSize(R.dimen.advertisement_dots_spacing)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.pager_indicator_dot)
    }
    private val selectedDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.pager_indicator_dot_selected)
    }

    private var recyclerView: RecyclerView? = null
    private var moreThanHalfItemVisible = false

    var amountOfItemsOnScreen: Int = 1
        set(value) {
            field = value.coerceAtLeast(1)
            requestLayout()
            invalidate()
        }

    private var measuredPages = 0

    var viewPager: ViewPager2? = null

    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    var dotCount: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var fadingDotCount: Int = 0

    var bufferedItemsCount: Int = 0

    private var rtlSupport = false

    fun setRTLSupport(supportRtl: Boolean) {
        rtlSupport = supportRtl
        invalidate()
    }

    inner class InternalPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // RecyclerView also reports a zero scroll after each layout, which picks up an adapter set
        // or changed after attachToRecyclerView.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (pageCount() != measuredPages) requestLayout()
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        requestLayout()
        invalidate()
    }

    /**
     * A partly shown item that is more than half visible counts as one more item on screen, so
     * the last page is reached one item earlier.
     */
    fun setMoreThenHalfItemVisible(isVisible: Boolean) {
        moreThanHalfItemVisible = isVisible
        invalidate()
    }

    private fun itemsPerPage(): Int = amountOfItemsOnScreen + if (moreThanHalfItemVisible) 1 else 0

    private fun pageCount(): Int {
        if (viewPager != null) return dotCount
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        return ceil(itemCount / itemsPerPage().toFloat()).toInt()
    }

    private fun selectedPage(): Int {
        viewPager?.let { pager ->
            if (dotCount == 0) return 0
            val page = Math.floorMod(pager.currentItem - bufferedItemsCount, dotCount)
            return if (rtlSupport && layoutDirection == LAYOUT_DIRECTION_RTL) dotCount - 1 - page else page
        }
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return 0
        val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        // Once the last item is fully shown the last dot is selected, even when the first visible
        // item is not at a page start.
        if (itemCount > 0 && lastCompletelyVisible == itemCount - 1) return pageCount() - 1
        val firstVisible = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        return firstVisible / itemsPerPage()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pages = pageCount()
        measuredPages = pages
        val width = if (pages == 0) 0 else pages * dotSize + (pages - 1) * dotSpacing
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pages = pageCount()
        if (pages == 0) return
        val selected = selectedPage()
        val radius = dotSize / 2f
        val contentWidth = pages * dotSize + (pages - 1) * dotSpacing
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until pages) {
            val centerX = startX + page * (dotSize + dotSpacing) + radius
            canvas.drawCircle(centerX, centerY, radius, if (page == selected) selectedDotPaint else dotPaint)
        }
    }
}
