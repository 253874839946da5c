/*
 * Shows a product's images in a swipeable ViewPager2 with a thumbnail row below, kept in sync
 * through currentPosition. When the activity is created it reads the fragment arguments, builds
 * the pager adapter and thumbnail state, and wires both views. Swiping the pager or clicking a
 * thumbnail updates currentPosition and pushes a copy of the state with the new selectedItem to
 * the controller, and only a thumbnail click moves the pager. The position is saved under the
 * argument's key so it survives recreation.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.util.viewBinding
import app.productdetails.imagedetail.ThumbnailState
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.databinding.FragmentProductDetailsImageDetailBinding
import com.renmero.mobile.android.network.ImageUrlProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ImageDetailFragment : Hilt_ImageDetailFragment() {

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider
    private val binding by viewBinding(FragmentProductDetailsImageDetailBinding::bind)

    private lateinit var retailerProductId: RetailerProductReference
    private lateinit var imageIds: List<ImageReference>
    private lateinit var thumbnailController: ThumbnailController
    private lateinit var thumbnailState: ThumbnailState
    private var currentPosition by Delegates.notNull<Int>()
    private lateinit var imagePagerAdapter: ImagePagerAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each cast throws if its argument is missing or has another type, so callers must supply
        // startingPosition, retailerProductId and imageIds.
        currentPosition = arguments?.get("startingPosition") as Int
        retailerProductId = arguments?.get("retailerProductId") as RetailerProductReference
        imageIds = arguments?.get("imageIds") as List<ImageReference>
        // A saved position takes precedence over the starting position argument
        savedInstanceState?.let { bundle -> currentPosition = bundle.getInt("startingPosition") }

        // A null click handler means pager pages get no click listener.
        imagePagerAdapter = ImagePagerAdapter(imageUrlProvider, retailerProductId, imageIds, null)

        val viewPager = binding.viewPager

        viewPager.adapter = imagePagerAdapter
        viewPager.currentItem = currentPosition

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keeps currentPosition up to date so onSaveInstanceState stores the page the user
                // last reached.
                currentPosition = position
                updateThumbnailSelection(currentPosition)
            }
        })

        val selectedItem = currentPosition
        val imageSize = resources.getDimensionPixelSize(R.dimen.product_details_thumbnail_image_size)
        // Thumbnail URLs are requested at the thumbnail dimension, apart from the main image size
        // the pager adapter uses.
        val imageUrls = imageIds.map { imageUrlProvider.urlForPath(imageSize, it.imageValue) }

        thumbnailState = ThumbnailState(
            imageUrls = imageUrls,
            selectedItem = selectedItem,
        )

        thumbnailController = ThumbnailController(
            onImageClick = ::onThumbnailClick
        )
        thumbnailController.setData(thumbnailState)

        val epoxyRecyclerView = binding.thumbnailRecyclerView

        epoxyRecyclerView.setController(thumbnailController)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved under the argument key, which onActivityCreated reads back after the argument so
        // it wins.
        outState.putInt("startingPosition", currentPosition)
    }

    private fun onThumbnailClick(position: Int) {
        currentPosition = position
        updateThumbnailSelection(position)
        // Changing the pager's item also fires onPageSelected when the page differs, which repeats
        // the same selection update.
        binding.viewPager.currentItem = position
    }

    private fun updateThumbnailSelection(selectedItem: Int) {
        // Only selectedItem changes, and the URL list is shared with the initial state.
        thumbnailController.setData(thumbnailState.copy(selectedItem = selectedItem))
    }
}
