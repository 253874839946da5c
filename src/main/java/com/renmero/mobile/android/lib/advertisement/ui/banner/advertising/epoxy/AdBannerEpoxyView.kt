/*
 * Shows one advertising banner image as a full-width, wrap-height row in an Epoxy list. Each
 * property setter pushes one value onto a view of the inflated binding: the content description,
 * margins, the maximum height, click handling and the image itself. Setting banner data first
 * applies its height resource and then hands the image load to the injected BannerImageLoader,
 * which reports back through bannerCallback. setBannerData therefore needs bannerImageLoader to
 * have been injected before it runs.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.lib.advertisement.R
import com.renmero.mobile.android.lib.advertisement.databinding.AdbannerEpoxyViewBinding
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData
import com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.functions.Function0

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@AndroidEntryPoint
class AdBannerEpoxyView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_AdBannerEpoxyView(context, attrs, defStyleAttr) {

    @JvmField
    val binding = AdbannerEpoxyViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var bannerImageLoader: BannerImageLoader

    // The loader lambdas read this field when they run, not when the load starts, so whatever
    // value is set at that moment is the one invoked.
    @JvmField
    var bannerCallback: Function0<Unit>? = null

    override fun setVisible(visible: Boolean) {
        binding.bannerProductsContent.isVisible = visible
    }

    override fun setLoading(loading: Boolean) {
        binding.bannerLoading.isVisible = loading
    }

    @JvmName("setBannerClickListener")
    fun setBannerClickListener(listener: View.OnClickListener?) {
        // Null marks the image non-clickable; a non-null listener is installed with
        // setOnClickListener, which also makes the image clickable.
        if (listener == null) {
            binding.bannerImage.isClickable = false
        } else {
            binding.bannerImage.setOnClickListener(listener)
        }
    }

    @ModelProp
    fun setBannerContentDescription(bannerContentDescription: CharSequence) {
        // An empty description falls back to the stock promotions banner text, so this setter
        // never leaves the image with empty accessibility text.
        binding.bannerImage.contentDescription = bannerContentDescription.ifEmpty {
            context.getString(R.string.advertisement_home_senders_promotions_banner_content_description)
        }
    }

    @ModelProp
    fun setBannerData(bannerData: BannerImageData) {
        // The height cap is in place before the loader touches the image view; a null heightRes
        // keeps whatever cap was there.
        setMaxBannerHeight(bannerData.heightRes)

        val safeArea = bannerData.safeArea
        // Without a safe area the plain loader is used; with one, loadImageWithCrop also receives
        // it. Both paths take this view as the first argument.
        if (safeArea == null) {
            bannerImageLoader.loadImage(
                this,
                binding.bannerImage,
                bannerData.url,
            ) { bannerCallback?.invoke() }
        } else {
            bannerImageLoader.loadImageWithCrop(
                this,
                binding.bannerImage,
                bannerData.url,
                safeArea,
            ) { bannerCallback?.invoke() }
        }
    }

    @ModelProp
    fun setMargins(margins: MarginValues?) {
        if (margins != null) {
            (binding.bannerProductsContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The list is destructured in start, top, end, bottom order, so toPixelList must
                // return it in that order. Start and end margins follow layout direction; null
                // margins leave the previous values untouched.
                val (start, top, end, bottom) = margins.toPixelList(resources)
                marginStart = start
                marginEnd = end
                topMargin = top
                bottomMargin = bottom
            }
        }
    }

    @ModelProp
    fun setMaxBannerHeight(@DimenRes heightRes: Int?) {
        if (heightRes != null) {
            // maxHeight is set on the view itself inside the block, and updateLayoutParams then
            // reassigns the layout params, which requests a new layout.
            binding.bannerImage.updateLayoutParams {
                binding.bannerImage.maxHeight = context.resources.getDimensionPixelSize(heightRes)
            }
        }
    }
}
