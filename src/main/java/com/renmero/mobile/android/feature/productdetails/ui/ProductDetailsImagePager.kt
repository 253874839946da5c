/*
 * An Epoxy item view, built in code and injected by Hilt, that inflates the image pager layout
 * into itself. It holds the values that the generated model copies in during bind. Nested
 * scrolling is turned off on the pager's first child, if that child exists at construction.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.databinding.ProductDetailsImagePagerBinding
import com.renmero.mobile.android.network.ImageUrlProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ModelView
class ProductDetailsImagePager(context: Context) : Hilt_ProductDetailsImagePager(
    context,
    null,
    0
) {
    val binding = ProductDetailsImagePagerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider
    /**
     * Set by the model's bind before handlePostBind reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retailerProductReference: RetailerProductReference
    lateinit var imageIds: List<ImageReference>

    init {
        binding.pager.getChildAt(0)?.isNestedScrollingEnabled = false
    }
}
