/*
 * Binds an Epoxy carousel to a page indicator and keeps them in step. The init block sets fixed
 * size, side and bottom padding, accessibility-driven scrolling, visibility tracking and the
 * indicator's link to the carousel. setModels lazily creates one SimpleEpoxyController, pushes
 * models, shows the indicator only when items overflow the screen, and scrolls to the start when
 * the id list changes. setItemsOnScreen should run before setModels, since indicator visibility
 * reads the count it stores. updateScrollOverride adds or removes the touch listener depending on
 * whether a pager encloses the carousel, and clear resets controller and hash.
 */
package com.renmero.mobile.android.core.carousel

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.SimpleEpoxyController
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner

internal class CarouselWithIndicatorCoordinator(
    private val resources: Resources,
    private val carousel: Carousel,
    private val pagerIndicator: IndefinitePagerIndicator,
    sidePadding: Int,
) {

    /**
     * One shared instance, so the add and remove calls in updateScrollOverride refer to the same
     * listener object.
     */
    private val scrollOverrideListener = HorizontalScrollOverrideListener(resources)
    private var lastModelsHash: Int = 0
    /**
     * Null until the first setModels and again after clear.
     */
    private var controller: SimpleEpoxyController? = null

    init {
        carousel.setHasFixedSize(true)
        val carouselModelPadding = resources.getDimensionPixelSize(R.dimen.core_vertical_carousel_item_padding_bottom)
        // Left and right get sidePadding, bottom gets the dimension value, and top and item
        // spacing are zero.
        carousel.setPadding(Carousel.Padding(sidePadding, 0, sidePadding, carouselModelPadding, 0))
        carousel.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                // When accessibility focus moves to a child, the carousel scrolls to it so the
                // focused item is on screen; this only happens with a LinearLayoutManager.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    carousel.findContainingViewHolder(child)?.let { holder ->
                        val adapterPosition = holder.bindingAdapterPosition
                        val manager = carousel.layoutManager
                        if ((manager as? LinearLayoutManager) != null) {
                            carousel.smoothScrollToPosition(adapterPosition)
                        }
                    }
                }

                // Delegating to super keeps the event being sent up as normal; the scroll is only
                // a side effect.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
        EpoxyVisibilityTracker().attach(carousel)
        // The indicator follows the carousel's scroll position from here on.
        pagerIndicator.attachToRecyclerView(carousel)
    }

    fun updateScrollOverride(carouselParent: ViewParent) {
        var container: ViewParent? = carouselParent

        // Walks up while the parent is a View; the loop ends at the first non-View parent or null.
        while (container is View) {
            if (container is ViewPager2 || container is ViewPager) {
                carousel.addOnItemTouchListener(scrollOverrideListener)
                return
            } else {
                container = container.parent
            }
        }

        // No ViewPager or ViewPager2 ancestor was found, so horizontal drags are left to normal
        // touch handling.
        carousel.removeOnItemTouchListener(scrollOverrideListener)
    }

    fun setModels(models: List<EpoxyModel<*>>) {
        // The cleaner is added as a build listener before the controller is handed to the
        // carousel; later calls reuse this controller.
        val controller = this.controller ?: SimpleEpoxyController().also {
            it.addModelBuildListener(EpoxyFopCleaner(carousel))
            this.controller = it
            carousel.setController(it)
        }

        controller.setModels(models)

        val modelsSize = models.size
        // Example: with amountOfItemsOnScreen 2, five models show the indicator, while two models
        // hide it, since 2 is not greater than 2.
        pagerIndicator.visibility = if (modelsSize > pagerIndicator.amountOfItemsOnScreen) View.VISIBLE else View.GONE

        // Scroll back to the start whenever the set of model ids changes.
        val modelsHash = models.map { it.id() }.hashCode()
        // List hashCode depends on order, so reordering the same ids also scrolls back to position
        // 0.
        if (lastModelsHash != modelsHash) {
            lastModelsHash = modelsHash
            carousel.scrollToPosition(0)
        }
    }

    fun setItemsOnScreen(itemsOnScreen: Int) {
        val typedValue = TypedValue()
        resources.getValue(R.dimen.core_vertical_carousel_num_of_items_on_the_screen_indicator_item_size, typedValue, true)
        // The resource is read as a raw float and added as a fraction; for instance 2 items plus
        // 0.3 gives 2.3 views, so part of the next item shows.
        val viewsToShowOnScreen = itemsOnScreen + typedValue.float
        carousel.setNumViewsToShowOnScreen(viewsToShowOnScreen)
        // The indicator stores only the whole item count, without the fraction; setModels compares
        // the model count against it.
        pagerIndicator.amountOfItemsOnScreen = itemsOnScreen
    }

    /**
     * Clears the carousel's models and adapter. The next setModels builds a new controller, since
     * the carousel no longer holds the old one.
     */
    fun clear() {
        carousel.clear()
        controller = null
        // Resetting to 0 makes the next model list count as changed unless its id hash is also 0.
        lastModelsHash = 0
    }
}
