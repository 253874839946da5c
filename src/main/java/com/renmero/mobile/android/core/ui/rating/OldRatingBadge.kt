/*
 * Draws five stars to the left of a TextView's text, and clips one star when the rating is
 * fractional. onMeasure widens the text's size by the star strip. onLayout sets the offset that
 * centers the stars vertically. onDraw paints the stars before the text, and the horizontal canvas
 * shift left over from the star loop decides where the text starts.
 */
package com.renmero.mobile.android.core.ui.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class OldRatingBadge
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : AppCompatTextView(context, attrs, 0) {
        private val starSize = context.resources.getDimensionPixelSize(R.dimen.iconSize16)
        private var verticalOffset = 0f

        private val fullStarDrawable: VectorDrawableCompat? =
            VectorDrawableCompat
                .create(context.resources, R.drawable.ic_star_16, context.theme)
                ?.apply { bounds = Rect(0, 0, starSize, starSize) }
        private val halfStarDrawable: VectorDrawableCompat? =
            VectorDrawableCompat
                .create(context.resources, R.drawable.ic_star_half_16, context.theme)
                ?.apply { bounds = Rect(0, 0, starSize, starSize) }

        var rating: Float = 0f

        private val starBounds = Rect(0, 0, starSize, starSize)

        init {
            gravity = Gravity.CENTER_VERTICAL
        }

        override fun onDraw(canvas: Canvas) {
            canvas.translate(paddingLeft.toFloat(), verticalOffset)

            val isRTL = layoutDirection == LAYOUT_DIRECTION_RTL
            // In RTL the indexes run from 4 down to 0, left to right, so the covered stars end up
            // on the right.
            val range = if (isRTL) (0 until 5).reversed() else (0 until 5)
            range.forEach { index ->
                val filled = rating - index
                when {
                    // Covered stars use halfStarDrawable and uncovered ones use fullStarDrawable,
                    // and the partial case layers the first over the second.
                    filled >= 1f -> halfStarDrawable?.draw(canvas)
                    filled <= 0f -> fullStarDrawable?.draw(canvas)
                    else -> {
                        // Partially filled star: draw the base, then draw the filled star
                        // with the unfilled part clipped away.
                        val cut = starSize * filled
                        fullStarDrawable?.draw(canvas)
                        canvas.save()
                        starBounds.right = starSize - cut.toInt()
                        // With a 16 px star and filled 0.25, cut is 4 and the rect spans 0..12. In
                        // LTR this shift moves it to 4..16, which leaves the left 4 px for the top
                        // drawable, while in RTL the right 4 px stay visible.
                        canvas.translate(if (isRTL) 0f else cut, 0f)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            canvas.clipOutRect(starBounds)
                        } else {
                            @Suppress("DEPRECATION")
                            canvas.clipRect(starBounds, Region.Op.DIFFERENCE)
                        }
                        canvas.translate(if (isRTL) 0f else -cut, 0f)
                        halfStarDrawable?.draw(canvas)
                        // restore removes the clip, which would otherwise cut into every later
                        // star.
                        canvas.restore()
                    }
                }
                canvas.translate(starSize.toFloat(), 0f)
            }
            // Only the vertical shift is undone here, and the remaining horizontal shift of
            // paddingLeft plus five stars makes the text draw after the stars.
            canvas.translate(0f, -verticalOffset)
            super.onDraw(canvas)
        }

        override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
        ) {
            super.onLayout(changed, left, top, right, bottom)
            // For example, a height of 40 with a star size of 16 gives an offset of 12.
            verticalOffset = (height - starSize) / 2f
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // super.onMeasure has already put the text width, padding included, into
            // measuredWidth, and the height is kept at least one star tall.
            setMeasuredDimension(
                resolveSizeAndState(paddingLeft + starSize * 5 + measuredWidth, widthMeasureSpec, 1),
                Math.max(measuredHeight, starSize),
            )
        }
    }
