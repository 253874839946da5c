package app.checkout.basket.view

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import p.h.b.a.a

/**
 * Set as the global default in PagedCarouselView, so later Carousels use it too.
 */
class CarouselSnapHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context): SnapHelper =
        a(Gravity.START).apply {
            e = 70f
        }
}
