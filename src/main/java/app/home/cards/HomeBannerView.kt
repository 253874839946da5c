/*
 * Shows a remotely loaded image inside a card, with a loading animation visible until the image
 * arrives. setBannerImage makes the card and the animation visible, then Glide loads the URL with
 * a colour placeholder and a transform built from the image's safe area. A failed load hides the
 * whole card, while a successful one fires onImageLoaded and hides the animation. Clicks are
 * forwarded to the image view.
 */
package app.home.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.home.model.BannerImage
import app.image.glide.GlideSafeAreaTransform
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.morrisons.atm.mobile.android.R

class HomeBannerView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflate(context, R.layout.home_banner, this)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        findViewById<ImageView>(R.id.home_banner).setOnClickListener(clickListener)
    }

    fun setBannerImage(bannerImage: BannerImage) {
        val loading = findViewById<LottieAnimationView>(R.id.home_banner_loading)
        // Both views are set visible again on every call, because an earlier failure may have left
        // the card GONE and an earlier success hid the animation.
        loading.visibility = View.VISIBLE
        findViewById<MaterialCardView>(R.id.home_banner_content).visibility = View.VISIBLE
        Glide.with(this).load(bannerImage.url).transform(GlideSafeAreaTransform(bannerImage.safeArea)).placeholder(R.color.search_banner_loading)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Hide the whole banner card when the image cannot be loaded
                    val content = findViewById<MaterialCardView>(R.id.home_banner_content)
                    content.visibility = View.GONE
                    // Returning false lets Glide carry on with its default failure handling for
                    // the target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The callback is read only when the image arrives, so it still takes effect
                    // if it is assigned after setBannerImage.
                    onImageLoaded?.invoke()
                    val loading = findViewById<LottieAnimationView>(R.id.home_banner_loading)
                    loading.visibility = View.GONE
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.home_banner))
    }

    /**
     * JvmField exposes this as a plain public field to Java callers, and null means no one is
     * notified.
     */
    @JvmField
    var onImageLoaded: (() -> Unit)? = null
}
