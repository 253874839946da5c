/*
 * Shows a product's images full size in a swipeable pager, with a row of thumbnails beneath that
 * stays in step in both directions. Arguments supply the starting index, the product reference and
 * the image references. The loader is built in onAttach because onActivityCreated needs it for
 * both the pager adapter and the thumbnail URLs. Swipes report through ImagePageChangeCallback and
 * thumbnail taps through ThumbnailClickHandler; both write currentPosition and call
 * updateThumbnailState, and currentPosition is saved across recreation.
 */
package app.productdetails.imagedetail

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.delivery.util.DeliveryUtils.getFragmentComponent
import app.di.AppComponent
import app.image.glide.ProductImageLoader
import app.product.image.ProductImageRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ThumbnailController
import androidx.viewpager2.widget.ViewPager2
import app.network.UrlResolver
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.properties.Delegates

class ImageDetailFragment : Fragment(R.layout.fragment_product_details_image_detail) {

    /**
     * Index of the image on screen; notNull throws if it is read before onActivityCreated first
     * sets it.
     */
    var currentPosition: Int by Delegates.notNull()
    private lateinit var productImageLoader: ProductImageLoader
    private lateinit var retailerProductId: RetailerProductReference
    private lateinit var imageIds: List<ImageReference>
    private lateinit var thumbnailState: ThumbnailState
    private lateinit var imagePagerAdapter: ImagePagerAdapter
    private lateinit var thumbnailController: ThumbnailController

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // All three argument keys must be present with these types; a missing key or null
        // arguments make the cast throw.
        currentPosition = arguments?.get("startingPosition") as Int
        retailerProductId = arguments?.get("retailerProductId") as RetailerProductReference
        imageIds = arguments?.get("imageIds") as List<ImageReference>
        // After recreation the saved index wins over the argument, so with argument 0 and saved 3
        // the pager reopens on image 3.
        currentPosition = savedInstanceState?.getInt("startingPosition") ?: currentPosition

        imagePagerAdapter = ImagePagerAdapter(
            retailerProductId, imageIds, productImageLoader
        )

        requireView().findViewById<ViewPager2>(R.id.main_image_pager).apply {
            adapter = imagePagerAdapter
            currentItem = currentPosition
            registerOnPageChangeCallback(ImagePageChangeCallback(this@ImageDetailFragment))
        }

        // Builds one thumbnail URL per image index at front-of-pack size, so three references give
        // three URLs in pager order.
        val imageUrls = imageIds.mapIndexed { idx, _ ->
            ProductImageRequest(
                idx,
                retailerProductId,
                imageIds,
                requireContext().resources.getDimensionPixelSize(R.dimen.image_size_front_of_pack)
            )
        }.map { productImageLoader.buildImageUrl(it) }

        thumbnailState = ThumbnailState(imageUrls, currentPosition)
        thumbnailController =
            ThumbnailController(ThumbnailClickHandler(this@ImageDetailFragment)).apply {
                setData(thumbnailState)
            }

        requireView().findViewById<EpoxyRecyclerView>(R.id.thumbnail_recycler).setController(thumbnailController)
    }

    override fun onAttach(context: Context) {
        // Built before super.onAttach so it exists before onActivityCreated; the server settings
        // come from the fragment's dependency component.
        productImageLoader =
            ProductImageLoader(UrlResolver((getFragmentComponent(this@ImageDetailFragment) as AppComponent.FragmentComponentImpl).appComponent.singletonCImpl.environmentServerSettingsProvider.get()))
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends the controller a fresh state with the same URLs and the new selection; the stored
     * thumbnailState keeps its original selectedItem.
     */
    fun updateThumbnailState(position: Int) {
        thumbnailController.setData(
            ThumbnailState(
                this@ImageDetailFragment.thumbnailState.imageUrls,
                position
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("startingPosition", currentPosition)
    }
}
