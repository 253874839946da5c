package app.carousel

import android.content.Context
import android.view.View
import androidx.annotation.Dimension
import com.airbnb.epoxy.Carousel

class FixedWidthCarousel(
    context: Context
) : Carousel(context, null, 0) {

    /**
     * Setting an item width forces the item width to a fixed size instead of using the percentage
     * of the screen width.
     */
    @Dimension(unit = Dimension.PX)
    var itemWidth: Int = 0

    /**
     * The conflict is only found when a child attaches, not when either value is set.
     */
    override fun onChildAttachedToWindow(child: View) {
        if (itemWidth > 0 && numViewsToShowOnScreen > 0) {
            throw IllegalStateException("Can't use itemWidth and numViewsToShowOnScreen together")
        }
        // With the default of zero, the base class sizing is left unchanged.
        if (itemWidth > 0) {
            child.layoutParams.width = itemWidth
        }
        super.onChildAttachedToWindow(child)
    }
}
