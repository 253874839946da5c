/*
 * Gives Epoxy carousels a GravitySnapHelper that snaps items to the start edge when scrolling
 * ends.
 */
package app.checkout.basket.view

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class CarouselSnapHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper =
        GravitySnapHelper(Gravity.START).apply {
            // Time per inch of snap scrolling, so larger values make snapping slower.
            scrollMsPerInch = 70f
        }
}
