/*
 * Handles a thumbnail tap by updating the fragment's position and thumbnail highlight, then moving
 * the main pager to that image as well.
 */
package app.productdetails.imagedetail

import androidx.viewpager2.widget.ViewPager2
import com.morrisons.atm.mobile.android.R

class ThumbnailClickHandler(private val fragment: ImageDetailFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.apply {
            currentPosition = position

            updateThumbnailState(position)
            requireView().findViewById<ViewPager2>(R.id.main_image_pager).currentItem = position
        }
    }
}
