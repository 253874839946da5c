/*
 * Shows Epoxy models in a horizontal carousel with a pager indicator beneath it, both sized from
 * how many items fit across the screen. The constructor configures the carousel and indicator. The
 * first showModels call creates a controller and binds it to the carousel. Every call then
 * replaces the models and shows the indicator only when they overflow one screen.
 */
package app.checkout.basket.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.carousel.CounterCleaner
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.SimpleEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.common.ui.IndefinitePagerIndicator
import com.airbnb.epoxy.EpoxyModel
import kotlin.math.floor

class PagedCarouselView(context: Context) : FrameLayout(context) {

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Stays null until the first showModels call.
     */
    var controller: SimpleEpoxyController? = null

    init {
        inflate(context, R.layout.carousel_with_paging_indicator, this)
        getCachedViewAs<Carousel>(R.id.horizontal_carousel).apply {
            setHasFixedSize(true)
            setPaddingRes(R.dimen.spacing_half)
            // For example, a 1080 px screen with a 300 px item maximum shows 3.03 items, so a
            // sliver of the fourth hints that the carousel scrolls.
            numViewsToShowOnScreen = calculateItemsOnScreen()
        }
        // Sets the process-wide default snap helper factory for Epoxy carousels.
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelperFactory())
        getCachedViewAs<IndefinitePagerIndicator>(R.id.pager_indicator).apply {
            amountOfItemsOnScreen = calculateItemsOnScreen().toInt()
            // Lets the indicator follow the carousel's scroll position.
            attachToRecyclerView(getCachedViewAs(R.id.horizontal_carousel))
        }
    }

    fun showModels(models: List<EpoxyModel<*>>) {
        // The controller is built only once, so later calls reuse the same controller and
        // listener.
        if (controller == null) {
            controller = SimpleEpoxyController().also {
                it.addModelBuildListener(CounterCleaner(getCachedViewAs(R.id.horizontal_carousel)))
                getCachedViewAs<Carousel>(R.id.horizontal_carousel).setController(it)
            }
        }
        controller?.setModels(models)

        // toInt drops the 0.03 fraction, so with 3.03 items on screen the indicator appears from
        // four models upward.
        if (models.size > calculateItemsOnScreen().toInt())
            getCachedViewAs<View>(R.id.pager_indicator).visibility = View.VISIBLE
        else
            getCachedViewAs<View>(R.id.pager_indicator).visibility = View.GONE
    }

    private inline fun <reified T : View> getCachedViewAs(id: Int): T =
            viewCache.getOrPut(id) { findViewById<View>(id) } as T

    // Whole items that fit the screen width (at least one), plus a small extra fraction
    fun calculateItemsOnScreen(): Float {
        val rawValue = context.resources.displayMetrics.widthPixels /
                context.resources.getDimensionPixelSize(R.dimen.item_fop_max_width).toDouble()
        // A screen narrower than one item, such as 250 px against 300 px (0.83), floors to 0 and
        // takes the else branch.
        return if (floor(rawValue) >= 1) {
            floor(rawValue).toFloat() + 0.03f
        } else {
            // At least one item is always shown, plus the same 0.03 extra fraction.
            1f + 0.03f
        }
    }
}
