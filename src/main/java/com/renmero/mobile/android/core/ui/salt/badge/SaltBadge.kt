/*
 * Builds a stroked, rounded card that wraps one text view with an optional leading icon. Assigning
 * `variant` resolves its color resources, paints the card's stroke and fill, and picks a text
 * color that contrasts with the fill. `updateIcon` repeats that contrast calculation to tint the
 * icon, and both the `icon` and `variant` setters call it, so the tint matches the current variant
 * whichever is set last. The property initializer stores the default variant without running its
 * setter, so stroke, fill and text colors are first applied when `variant` is assigned.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import android.content.Context
import android.text.TextUtils
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.renmero.mobile.android.core.ui.CompactLayoutTextView
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.utils.contrastColorFromResources
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight

/**
 * SaltBadge is used for displaying additional information.
 */
class SaltBadge(context: Context) : MaterialCardView(context, null, 0) {

    private val textView = CompactLayoutTextView(context)

    /**
     * A drawable resource ID, where 0 means no icon, and updateIcon clears the compound drawables
     * in that case.
     */
    @DrawableRes
    var icon: Int = 0
        set(value) {
            field = value
            updateIcon()
        }

    /**
     * Delegates straight to the inner text view, so there is no separate stored text.
     */
    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    var variant: BadgeVariant = BadgeVariant.Primary.instance
        set(value) {
            field = value

            strokeColor = ContextCompat.getColor(context, field.strokeColor)
            val backgroundColor = ContextCompat.getColor(context, field.backgroundColor)
            setCardBackgroundColor(backgroundColor)
            // The text color is derived from the resolved fill color, so a Light variant's white
            // fill gets a text color that contrasts with white.
            textView.setTextColor(context.contrastColorFromResources(backgroundColor))

            updateIcon()
        }

    init {
        elevation = 0f
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.salt_badge_stroke_width)
        radius = context.resources.getDimension(R.dimen.salt_badge_corner_radius)

        with(textView) {
            context.resources.run {
                setPadding(getDimensionPixelSize(R.dimen.salt_badge_horizontal_padding), getDimensionPixelSize(R.dimen.salt_badge_vertical_padding), getDimensionPixelSize(R.dimen.salt_badge_horizontal_padding), getDimensionPixelSize(R.dimen.salt_badge_vertical_padding))
                // The gap between the icon and the text reuses the horizontal padding dimension.
                compoundDrawablePadding = getDimensionPixelSize(R.dimen.salt_badge_horizontal_padding)
            }
            setTextAppearanceWithLineHeight(R.style.Salt_Component_TextAppearance_Badge)
            // Text longer than the maximum line count from resources is cut off with a trailing
            // ellipsis.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = context.resources.getInteger(R.integer.salt_badge_max_lines)
            gravity = Gravity.CENTER_VERTICAL or Gravity.START

            // Inside `with(textView)`, `this` is the text view, and `addView` resolves to the
            // card, so this adds the text view as the card's child.
            addView(this)
        }
    }

    private fun updateIcon() {
        // `mutate()` gives this drawable its own state, so the tint below does not change other
        // drawables loaded from the same resource.
        val icon = if (icon != 0) ContextCompat.getDrawable(context, icon)?.mutate() else null

        if (icon != null) {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.salt_badge_icon_size)

            with(icon) {
                // `setCompoundDrawables` uses the drawable's existing bounds, so the bounds are
                // set to the square icon size first.
                setBounds(0, 0, iconSize, iconSize)

                // Reads the current variant's fill, so calling this from the variant setter
                // retints the icon with the new colors.
                val backgroundColor = ContextCompat.getColor(context, variant.backgroundColor)
                setTint(context.contrastColorFromResources(backgroundColor))
            }
            textView.setCompoundDrawables(icon, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
