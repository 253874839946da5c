/*
 * Shows a product banner inside a card: the constructor inflates the layout once, and every other
 * method looks up child views by id within it. showBanner is the single entry point. It makes the
 * content and loading animation visible, sets accessibility text, sizes the image from the
 * banner's safe area and wires the click. hideContent undoes only the content visibility.
 */
package com.renmero.mobile.android.common.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import p.a.a.a.a0.i.checkout.ProductsBanner
import com.airbnb.lottie.LottieAnimationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView

class ProductsBannerView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    init {
        inflate(context, R.layout.banner_products_view, this)
    }

    /**
     * The view argument is dropped, so callers receive a no-argument callback; passing null clears
     * the listener.
     */
    private fun setImageClickListener(listener: ((View) -> Unit)?) {
        val image = findViewById<SafeAreaImageView>(R.id.banner_products_image)
        image.setOnClickListener(listener)
    }

    /**
     * The text goes to the inner image, not to the card, so screen readers announce the image; the
     * assignment in showBanner is routed here.
     */
    override fun setContentDescription(altText: CharSequence) {
        val image = findViewById<SafeAreaImageView>(R.id.banner_products_image)
        image.contentDescription = altText
    }

    private fun setSafeArea(safeArea: ProductsBanner.SafeArea) {
        // The padding is added on both sides of each dimension, e.g. a 300×150 safe area with 8px
        // padding gives a 316×166 max size.
        val padding: Int = resources.getDimensionPixelSize(R.dimen.search_banner_safe_area_padding)
        val image = findViewById<SafeAreaImageView>(R.id.banner_products_image)
        image.maxSize = SafeAreaImageView.Size((safeArea.width + padding * 2).toFloat(), (safeArea.height + padding * 2).toFloat())
        // The matrix is recomputed and the view redrawn after the size change, so the new bounds
        // take effect on screen.
        image.updateImageMatrix()
        image.invalidate()
    }

    fun hideContent() {
        findViewById<CardView>(R.id.banner_products_content).isVisible = false
    }

    fun showBanner(banner: ProductsBanner, imageClickListener: () -> Unit) {
        findViewById<CardView>(R.id.banner_products_content).isVisible = true
        findViewById<LottieAnimationView>(R.id.banner_products_loading).isVisible = true
        // An empty alt text falls back to the generic banner hint, so the image never gets a blank
        // description.
        contentDescription = banner.altText.ifEmpty { context.getString(R.string.accessibility_banner_hint) }
        setSafeArea(banner.safeArea)
        setImageClickListener { imageClickListener() }
    }
}
