/*
 * Renders a horizontal carousel of Epoxy models with a pager indicator, driven by
 * CarouselWithIndicatorCoordinator. At construction it works out how many cards fit across the
 * screen and configures the carousel and indicator to match. Epoxy sets the two @ModelProp values:
 * one binds the card models through the coordinator, and the other sets a minimum height from the
 * tallest measured card. On recycle, clear() unbinds the coordinator. On attach, the coordinator
 * gets the current parent for its scroll override.
 */
package com.renmero.mobile.android.lib.recipes.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.renmero.mobile.android.core.carousel.CarouselWithIndicatorCoordinator
import com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view.MediaNavigationCard
import com.renmero.mobile.android.lib.recipes.R
import com.renmero.mobile.android.lib.recipes.databinding.RecipeHomePageComponentsCarouselBinding
import kotlin.math.floor
import kotlin.math.max

/**
 * The generated model gives the view match-width and wrap-height layout params and saves its view
 * state across recycling.
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class RecipeHomePageComponentsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RecipeHomePageComponentsCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fixed width of one card, used both for the fit-on-screen ratio and as the exact width when
     * measuring card height.
     */
    private val carouselItemWidth =
        context.resources.getDimensionPixelSize(R.dimen.salt_medianavigationcard_width)

    private val coordinator = CarouselWithIndicatorCoordinator(
        resources = resources,
        carousel = binding.recipeComponentsCarousel,
        indicator = binding.pagerIndicator,
        padding = resources.getDimensionPixelOffset(R.dimen.spacing_md)
    )

    init {
        // Worked example: on a 1080 px screen with 400 px cards the ratio is 2.7. The carousel
        // then shows 2.7 views, the "more than half visible" flag is true because 0.7 > 0.5, and
        // the indicator counts 2 items on screen. If a card is wider than the screen, for example
        // a ratio of 0.8, max() keeps the indicator count at 1.
        val fullWidthItemsAmount = resources.displayMetrics.widthPixels.toFloat() / carouselItemWidth
        binding.recipeComponentsCarousel.setNumViewsToShowOnScreen(fullWidthItemsAmount)
        binding.pagerIndicator.setMoreThenHalfItemVisible(fullWidthItemsAmount % 1 > 0.5f)
        binding.pagerIndicator.setAmountOfItemsOnScreen(max(floor(fullWidthItemsAmount).toInt(), 1))
    }

    @ModelProp
    fun setCarouselModels(models: List<EpoxyModel<*>>) {
        coordinator.bind(models)
    }

    // Uses the tallest card of the given title/description pairs as the carousel's minimum height
    @ModelProp
    fun adjustHeightDependingOnContent(list: List<Pair<String, String>>) {
        // An empty list leaves the current minimum height untouched.
        if (list.isNotEmpty()) {
            // One off-screen card is built and reused to measure every pair, so no view is created
            // per item.
            MediaNavigationCard(context).apply {
                setContentMargin(R.dimen.default_margin)
                setImageMargin(null)
            }.let { view ->
                val widthSpec = MeasureSpec.makeMeasureSpec(carouselItemWidth, MeasureSpec.EXACTLY)
                // An UNSPECIFIED height lets the card report its natural height for the given text
                // at the fixed card width.
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                list.maxOf { (title, body) ->
                    view.apply {
                        setTitle(title)
                        setDescription(body)
                    }
                    view.measure(widthSpec, heightSpec)
                    view.measuredHeight
                }.let(binding.recipeComponentsCarousel::setMinimumHeight)
            }
        }
    }

    @OnViewRecycled
    fun clear() {
        coordinator.unbind()
    }

    /**
     * The parent is only known once the view is attached, so the scroll override is refreshed on
     * every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coordinator.updateScrollOverride(parent)
    }
}
