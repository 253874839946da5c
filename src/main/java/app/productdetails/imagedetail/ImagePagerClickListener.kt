/*
 * Holds one page's image request and hands it to the supplied handler on each click of the view.
 */
package app.productdetails.imagedetail

import android.view.View
import app.product.image.ProductImageRequest

class ImagePagerClickListener(
    private val clickHandler: ((ProductImageRequest) -> Unit),
    private val imageRequest: ProductImageRequest
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickHandler(imageRequest)
    }
}
