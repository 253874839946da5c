package app.products.banner

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.banner.ProductsBannerView
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import p.e.a.c
import p.e.a.o.a
import p.e.a.o.u.r
import p.e.a.s.d
import p.e.a.s.h.h

open class BannerBinder {
    open fun bind(bannerView: ProductsBannerView, loadable: Any, reportImpressionCallback: () -> Unit) {
        c.e(bannerView)
            .m(loadable)
            .F(BannerRequestListener(bannerView, reportImpressionCallback))
            .E(bannerView.findCachedView(R.id.banner_products_image) as SafeAreaImageView)
    }

    class BannerRequestListener(
        private val bannerView: ProductsBannerView,
        private val reportImpressionCallback: () -> Unit
    ) : d<Drawable> {
        // Load failed
        override fun a(e: r?, model: Any?, target: h<Drawable>?, isFirstResource: Boolean): Boolean {
            // Only the other override reports an impression, so a failed load never invokes
            // reportImpressionCallback.
            bannerView.hideContent()
            return false
        }

        // Resource ready
        override fun b(
            resource: Drawable?,
            model: Any?,
            target: h<Drawable>?,
            dataSource: a?,
            isFirstResource: Boolean
        ): Boolean {
            // Throws ClassCastException if the view under banner_products_loading is not a
            // LottieAnimationView.
            val loadingAnimation = bannerView.findCachedView(R.id.banner_products_loading) as LottieAnimationView
            loadingAnimation.visibility = View.GONE
            // Nothing here guards against repeats, so the callback runs every time this override
            // runs.
            reportImpressionCallback()
            return false
        }
    }
}
