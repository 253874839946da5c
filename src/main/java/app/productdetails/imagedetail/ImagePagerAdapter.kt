/*
 * Supplies one pager page per image reference, each loading its image at high-resolution size
 * through ProductImageLoader. A page's request pairs its position with the full reference list,
 * and a click handler, when one is given, receives that same request.
 */
package app.productdetails.imagedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.glide.ProductImageLoader
import app.product.image.ProductImageRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

class ImagePagerAdapter(
    private var retailerProductId: RetailerProductReference,
    private val imageReferences: List<ImageReference>,
    private val productImageLoader: ProductImageLoader,
    private val onImageClick: ((ProductImageRequest) -> Unit)? = null
) : RecyclerView.Adapter<ImagePagerAdapter.ImagePagerViewHolder>() {

    override fun getItemCount(): Int = imageReferences.size

    inner class ImagePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.product_detail_image_pager_item)
    }

    override fun onBindViewHolder(holder: ImagePagerViewHolder, position: Int) {
        val context = holder.itemView.context
        val size = context.resources.getDimensionPixelSize(R.dimen.image_size_high_resolution)
        // Passes the whole reference list with the index rather than a single reference, so
        // position 2 with five references asks for the third image.
        val imageRequest = ProductImageRequest(position, retailerProductId, imageReferences, size)
        productImageLoader.load(imageRequest, holder.imageView)
        // The handler is fixed for the adapter's life, so either every bound page gets a listener
        // or none does, and recycled views never keep a stale one.
        onImageClick?.let {
            holder.imageView.setOnClickListener(
                ImagePagerClickListener(onImageClick, imageRequest)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImagePagerViewHolder = ImagePagerViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.product_details_image_pager_item, parent, false)
    )
}
