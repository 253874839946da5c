/*
 * Epoxy row view that adds click-to-collapse behaviour to a titled card and supplies the arrow
 * that its parent class rotates. Each time it is attached it sets a rounded background and equal
 * padding on all four sides. It also exposes setters for the title, the badge and an optional
 * image.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.util.image.loadImageInto

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
internal open class AnimatedCollapsibleWithTitleConstraintLayout(context: Context) : CollapsesOnClickConstraintLayout(context) {

    /**
     * The parent class rotates this view to 180 degrees on collapse and back to 0 on expand.
     * Because the method is final, subclasses cannot supply a different arrow.
     */
    final override fun getArrowView(): View = findViewById<ImageView>(R.id.arrow_view)

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs after super, which registers the click listener and posts a collapse-state
        // sync. The bottom padding set here is added to the collapsed height, so the sync measures
        // with this padding in place.
        setBackgroundResource(R.drawable.bg_drawable_2_corners)
        val dimenRes = context.resources.getDimensionPixelSize(R.dimen.padding20px)
        setPadding(dimenRes, dimenRes, dimenRes, dimenRes)
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.payment_title).text = title
    }

    fun hideBadge() {
        findViewById<ImageView>(R.id.logo_view).visibility = View.GONE
    }

    /**
     * A null image hides the view and loads nothing, so an earlier image may stay in it while
     * hidden. A non-null image makes the view visible, then sets its description and loads its
     * URL.
     */
    fun setImage(image: Image?) {
        val imageView = findViewById<ImageView>(R.id.payment_image)
        imageView.visibility = when (image) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        image?.let {
            imageView.contentDescription = image.contentDescription
            imageView.loadImageInto(image.url, null)
        }
    }
}
