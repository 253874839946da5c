/*
 * Inflates a category card that sends clicks to its root card and loads a category image from a
 * URL.
 */
package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.morrisons.atm.mobile.android.R

class HomeCategoryCardView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_category_card, this)
    }

    fun setClickListener(listener: OnClickListener?) {
        findViewById<MaterialCardView>(R.id.root).setOnClickListener(listener)
    }
    fun loadImage(url: String?) {
        // The same drawable serves as both the placeholder and the error image, so the slot keeps
        // that image while loading and after a failed load.
        Glide.with(context).load(url)
            .error(R.drawable.product_loading)
            .placeholder(R.drawable.product_loading)
            .into(findViewById<ImageView>(R.id.home_category_image))
    }
}
