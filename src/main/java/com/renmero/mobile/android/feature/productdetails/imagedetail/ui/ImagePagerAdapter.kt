/*
 * Turns a list of image references into full-size pager pages, one per reference. Each page's URL
 * comes from imageUrlProvider at the main image dimension. When onItemClick is given, tapping a
 * page hands it a ProductImageRequest carrying the tapped position, the product reference and
 * every image value in order.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.network.ImageUrlProvider

class ImagePagerAdapter(
    val imageUrlProvider: ImageUrlProvider,
    val retailerProductId: RetailerProductReference,
    private val imageReferences: List<ImageReference>,
    private val onItemClick: ((ProductImageRequest) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = imageReferences.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on holders coming from onCreateViewHolder, which only creates
        // ImageViewHolder.
        with(holder as ImageViewHolder) {
            val imageSize = itemView.context.resources.getDimensionPixelSize(R.dimen.product_details_main_image_size)
            // Built on each bind so the request captures this page's position, for example tapping
            // the third of five pages sends imagePosition 2 with all five image values.
            val request = ProductImageRequest(
                imagePosition = position,
                retailerProductId = retailerProductId,
                imageIds = imageReferences.map { it.imageValue },
            )

            val imagePath = imageReferences[position].imageValue
            val imageUrl = imageUrlProvider.urlForPath(imageSize, imagePath)
            imageView.loadImageInto(imageUrl, null)
            onItemClick?.let {
                imageView.setOnClickListener {
                    onItemClick.invoke(request)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pager_item_layout, parent, false)
        return ImageViewHolder(view)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
