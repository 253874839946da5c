/*
 * Draws a pill-shaped count badge as a FrameLayout with a centered single-line text view.
 * Assigning `quantity` stores its absolute value and shows either that number or an overflow
 * string built from the configured maximum. The content description always carries the full
 * number. Assigning `variant` colors the ShapeDrawable background and picks a contrasting text
 * color, and the default variant is stored without running that setter. `onLayout` rebuilds the
 * shape's corner radii as half the current height whenever the height changes. Because the minimum
 * width equals the minimum height, a short count renders as a circle and a longer one stretches
 * into a pill.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.utils.contrastColorFromResources
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight

import kotlin.math.absoluteValue

/**
 * SaltQuantityBadge is used for displaying additional quantity information.
 */
class SaltQuantityBadge(context: Context) : FrameLayout(context, null, 0) {

    private val textView = AppCompatTextView(context)
    /**
     * Height used for the last radius calculation, where 0 means no shape has been built yet, so
     * the first non-zero height always builds one.
     */
    private var lastHeight: Int = 0
    private val shapeDrawable = ShapeDrawable()

    var quantity: Int = 0
        set(value) {
            // A negative input is shown as positive, so -5 is stored and displayed as 5.
            field = value.absoluteValue
            val maxDisplayQuantity = context.resources.getInteger(R.integer.salt_quantity_badge_max_number)
            val quantityString = field.toString()
            textView.text = when {
                // The maximum is passed as the format argument, so a count above it shows the
                // capped string, and a count equal to it still shows the plain number.
                field > maxDisplayQuantity -> context.getString(R.string.salt_quantity_badge_max_number_exceeded, maxDisplayQuantity)
                else -> quantityString
            }
            // Screen readers get the exact count even when the visible text is capped.
            textView.contentDescription = quantityString
        }

    var variant: QuantityBadgeVariant = QuantityBadgeVariant.Secondary.instance
        set(value) {
            field = value
            val backgroundColor = ContextCompat.getColor(context, field.backgroundColor)
            // The paint belongs to the drawable set as this view's background in init, so changing
            // its color recolors the badge.
            shapeDrawable.paint.color = backgroundColor
            textView.setTextColor(context.contrastColorFromResources(backgroundColor))
        }

    init {
        val size = context.resources.getDimensionPixelSize(R.dimen.salt_quantity_badge_size)
        minimumHeight = size
        // Equal minimums keep the view at least square, which the half-height radius turns into a
        // circle.
        minimumWidth = size
        background = shapeDrawable

        with(textView) {
            context.resources.run {
                setPadding(getDimensionPixelSize(R.dimen.salt_badge_horizontal_padding), getDimensionPixelSize(R.dimen.salt_badge_vertical_padding), getDimensionPixelSize(R.dimen.salt_badge_horizontal_padding), getDimensionPixelSize(R.dimen.salt_badge_vertical_padding))
            }
            setTextAppearanceWithLineHeight(R.style.Salt_Component_TextAppearance_Quantity_Badge)
            maxLines = 1
            gravity = Gravity.CENTER

            addView(this)
            // The layout params exist only after `addView`, which supplies
            // FrameLayout.LayoutParams. The `layoutParams = this` inside resolves to the text
            // view's property, and reassigning it applies the centered gravity.
            with(layoutParams as LayoutParams) {
                gravity = Gravity.CENTER
                layoutParams = this
            }
        }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keep the background fully rounded whenever the height changes.
        if (height > 0) {
            if (height != lastHeight) {
                lastHeight = height
                // A 40 px height gives a radius of 20, which makes the ends fully round. The eight
                // values are the x and y radii for each of the four corners.
                val radius = height / 2f
                val outerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                shapeDrawable.shape = RoundRectShape(outerRadii, null, null)
            }
        }
    }
}
