/*
 * Loads a banner image with Glide into the banner's image view and reacts to how the load ends.
 * The binder starts the request, and the nested listener receives the result. On failure the
 * banner hides its content. On success the loading animation is removed and an impression is
 * reported. Both callbacks return false, so Glide still applies the result to the target itself.
 */
package app.products.banner

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.banner.ProductsBannerView
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class BannerBinder {
    /**
     * The loadable is handed straight to Glide's load, and the listener is attached before into()
     * so it sees this request's outcome.
     */
    open fun bind(bannerView: ProductsBannerView, loadable: Any, reportImpressionCallback: () -> Unit) {
        Glide.with(bannerView)
            .load(loadable)
            .listener(BannerRequestListener(bannerView, reportImpressionCallback))
            .into(bannerView.findViewById<View>(R.id.banner_products_image) as SafeAreaImageView)
    }

    class BannerRequestListener(
        private val bannerView: ProductsBannerView,
        private val reportImpressionCallback: () -> Unit
    ) : RequestListener<Drawable> {
        // Load failed
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // A failed load leaves the banner without content rather than showing an empty image
            // area.
            bannerView.hideContent()
            return false
        }

        // Resource ready
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            val loadingAnimation = bannerView.findViewById<View>(R.id.banner_products_loading) as LottieAnimationView
            loadingAnimation.visibility = View.GONE
            // The impression is reported only once an image is actually ready, not when binding
            // starts.
            reportImpressionCallback()
            return false
        }
    }
}
