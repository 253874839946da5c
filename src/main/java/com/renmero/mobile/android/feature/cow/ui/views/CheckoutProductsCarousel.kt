/*
 * A vertical carousel view with a paging indicator, built in code for Epoxy. It inflates the
 * carousel-with-indicator layout into itself and hands the carousel, the indicator and the
 * indicator height to a CarouselWithIndicatorCoordinator. The generated model sets items on that
 * coordinator and clears them again.
 */
package com.renmero.mobile.android.feature.cow.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.carousel.CarouselWithIndicatorCoordinator
import com.renmero.mobile.android.core.databinding.CarouselWithPagingIndicatorBinding
import com.renmero.mobile.android.feature.cow.R
import kotlin.math.floor

@ModelView
@SuppressLint("ViewConstructor")
class CheckoutProductsCarousel(
    context: Context,
) : LinearLayout(context, null, 0) {

    val binding = CarouselWithPagingIndicatorBinding.inflate(LayoutInflater.from(context), this)
    internal val coordinator = CarouselWithIndicatorCoordinator(
        resources,
        binding.carousel,
        binding.indicator,
        resources.getDimensionPixelOffset(R.dimen.checkout_walk_carousel_indicator_height),
    )

    init {
        val itemWidthPx = context.resources.getDimensionPixelSize(R.dimen.checkout_walk_product_width)
        val screenWidthPx = resources.displayMetrics.widthPixels
        // Counts the whole items that fit across the screen, rounded down; for example a 1080 px
        // screen and a 400 px item give 2.7, so 2. A narrower screen gives 0, which is raised to
        // 1.
        val count = floor(screenWidthPx / itemWidthPx.toDouble()).toInt()
        coordinator.setItemsOnScreen(if (count < 1) 1 else count)
        orientation = VERTICAL
    }

    fun getCarousel() = binding.carousel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the current parent to the coordinator on each attach, since the parent can differ
        // from one attach to the next.
        coordinator.updateScrollOverride(parent)
    }
}
