/*
 * Stacks an Epoxy carousel above a dot indicator and hands both to a coordinator, which feeds the
 * models and keeps the two views in step. When scrolling settles, it reports the first visible
 * position to the listener.
 */
package com.renmero.mobile.android.core.common.ui

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.carousel.CarouselWithIndicatorCoordinator

/**
 * A horizontal carousel of Epoxy models with its page indicator under it. The listener hears the first item shown once
 * the user stops scrolling.
 */
class CarouselWithIndicator(context: Context) : LinearLayout(context) {

    var listener: ((position: Int) -> Unit)? = null

    private val carousel = Carousel(context)
    private val pagerIndicator = IndefinitePagerIndicator(context)
    private val coordinator: CarouselWithIndicatorCoordinator

    init {
        orientation = VERTICAL
        addView(carousel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pagerIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Built only after both views exist, because the coordinator takes the carousel and the
        // indicator together.
        coordinator = CarouselWithIndicatorCoordinator(resources, carousel, pagerIndicator, 0)
        carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only on reaching idle, so there is one report per drag or fling rather
                // than one per scrolled frame. Nothing is reported unless the layout manager is
                // linear.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let { listener?.invoke(it.findFirstVisibleItemPosition()) }
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent is only reachable once the view is attached, so the scroll override is
        // refreshed each time it joins a window.
        coordinator.updateScrollOverride(parent)
    }

    fun setCarouselModels(models: List<EpoxyModel<*>>?) {
        // A null list clears the carousel, the same as an empty list.
        coordinator.setModels(models.orEmpty())
    }
}
