package app.productdetails.imagedetail

import kotlinx.android.synthetic.main.fragment_product_details_image_detail.*

class ThumbnailClickHandler(private val fragment: ImageDetailFragment) : (Int) -> Unit {
    // A tap updates position, highlight and pager. Setting currentItem also fires
    // ImagePageChangeCallback when the page changes.
    override fun invoke(position: Int) {
        fragment.apply {
            currentPosition = position

            updateThumbnailState(position)
            main_image_pager.currentItem = position
        }
    }
}
