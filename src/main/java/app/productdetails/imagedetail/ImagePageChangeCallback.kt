/*
 * Relays each page the pager settles on back to the fragment, updating its saved position and
 * highlighting the matching thumbnail.
 */
package app.productdetails.imagedetail

import androidx.viewpager2.widget.ViewPager2

class ImagePageChangeCallback(private val fragment: ImageDetailFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.apply {
            currentPosition = position

            updateThumbnailState(position)
        }
    }
}
