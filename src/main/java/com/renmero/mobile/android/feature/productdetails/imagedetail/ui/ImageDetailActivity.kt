/*
 * Shows a product's images full screen by hosting an image-detail fragment and passing it the
 * starting position, product reference and image references read from the launching intent's
 * extras. The three extras are read lazily, so they are parsed only when onCreate first builds the
 * fragment arguments. A fragment already registered under its tag is reused rather than rebuilt.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.activity.web.BaseActivity
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.productdetails.imagedetail.ImageDetailFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

class ImageDetailActivity : BaseActivity() {

    private val startingPosition by lazy {
        intent.extras?.getInt("startingPosition") as Int
    }

    private val retailerProduct by lazy {
        RetailerProductReference.CREATOR.fromString(intent.extras?.get("retailerProductId") as String)
    }

    private val imageReferences by lazy {
        (intent.extras?.getStringArrayList("imageIds") as List<String>).map { ImageReference.CREATOR.fromString(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_details_image_detail)
        setupToolbar(this, getString(R.string.groceryitem_item_image_cd), true)

        // The tag lookup finds a fragment the framework restored after recreation, so its
        // arguments and state are kept instead of being replaced by a fresh instance.
        var fragment = supportFragmentManager.findFragmentByTag(ImageDetailFragment::class.simpleName)

        if (fragment == null) {
            fragment = ImageDetailFragment().apply {
                arguments = bundleOf(
                    "startingPosition" to startingPosition,
                    "retailerProductId" to retailerProduct,
                    "imageIds" to imageReferences,
                )
            }
        }

        // The replace runs for both new and reused fragments, keeping the fragment in the
        // container under the same tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.image_detail_fragment_container, fragment, ImageDetailFragment::class.simpleName)
            .commit()
    }

    // Analytics
    override fun getPageViewEvent() = PageViewEvent(PageId.PRODUCT_IMAGE)
}
