/*
 * Shows a short label, with an optional leading icon, inside a stroked, flat MaterialCardView that
 * wraps one CompactLayoutTextView. Layout attributes are read once in init and assigned through
 * the public properties, so XML and code go through the same setters. Each text-style property
 * reruns applyTextStyle, where size picks the defaults those properties override. The variant
 * setter pushes its three colors to the card stroke, the card background and the label.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.badge

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.card.MaterialCardView
import com.renmero.mobile.android.core.ui.CompactLayoutTextView
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight
import androidx.core.content.ContextCompat

@Deprecated("")
class OldBadge
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {

    // The initializer writes the backing field without running the setter, so radius only follows
    // this value once init assigns it.
    var cornerRadius: Float = context.resources.getDimension(R.dimen.salt_box_radius)
        set(value) {
            field = value
            radius = value
        }
    // Null means the size default; only size 0 reads this, because size 1 always uses the tiny
    // button appearance.
    var textAppearanceId: Int? = null
        set(value) {
            field = value
            applyTextStyle()
        }
    var maxLines: Int? = null
        set(value) {
            field = value
            applyTextStyle()
        }
    var gravity: Int? = null
        set(value) {
            field = value
            applyTextStyle()
        }
    // A drawable resource id placed left of the label; 0 removes all compound drawables.
    var icon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    // Only 0 and 1 are handled by applyTextStyle; any other value leaves the current text style
    // unchanged.
    var size: Int = 0
        set(value) {
            field = value
            applyTextStyle()
        }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    // As with cornerRadius, the default's colors are not applied until init assigns variant; each
    // variant supplies color resource ids that are resolved here through the context.
    var variant: BadgeVariant = BadgeVariant.PrimaryFilled.instance
        set(value) {
            field = value
            setStrokeColor(ContextCompat.getColor(context, value.borderColor))
            setCardBackgroundColor(ContextCompat.getColor(context, value.containerColor))
            textView.setTextColor(ContextCompat.getColor(context, value.contentColor))
        }

    val textSize: Float
        get() = textView.textSize

    val textView: CompactLayoutTextView = CompactLayoutTextView(context).apply {
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.badge_padding_vertical),
            context.resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.badge_padding_vertical)
        )
        // Reuses the horizontal padding as the gap between icon and label; text past maxLines is
        // cut with a trailing ellipsis.
        compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal)
        ellipsize = TextUtils.TruncateAt.END
    }

    // Runs after the textView initializer above, which the property setters called here rely on.
    init {
        addView(textView)
        elevation = 0f
        val resources = context.resources
        strokeWidth = resources.getDimensionPixelSize(R.dimen.salt_badge_stroke)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.badge_padding_vertical),
            resources.getDimensionPixelSize(R.dimen.badge_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.badge_padding_vertical)
        )

        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OldBadge,
            0,
            0
        )
        // The array is recycled in finally, so it is released even when an unknown type throws
        // below.
        try {
            text = arr.getString(R.styleable.OldBadge_badge_label) ?: ""
            size = arr.getInt(R.styleable.OldBadge_badge_size, 0)
            cornerRadius = arr.getDimension(
                R.styleable.OldBadge_badge_cornerRadius,
                context.resources.getDimension(R.dimen.salt_box_radius)
            )
            icon = arr.getResourceId(R.styleable.OldBadge_badge_icon, 0)
            // type selects the family (0 to 3) and isFilled, default true, picks the filled or
            // outline form; for example type 2 with isFilled false gives Promotion, while type 4
            // throws IllegalArgumentException.
            val type = arr.getInt(R.styleable.OldBadge_badge_type, 0)
            val isFilled = arr.getBoolean(R.styleable.OldBadge_badge_isFilled, true)

            variant = when {
                (type == 0 && !isFilled) -> BadgeVariant.Primary.instance
                (type == 1 && !isFilled) -> BadgeVariant.Secondary.instance
                (type == 2 && !isFilled) -> BadgeVariant.Promotion.instance
                (type == 3 && !isFilled) -> BadgeVariant.Action.instance
                (type == 0 && isFilled) -> BadgeVariant.PrimaryFilled.instance
                (type == 1 && isFilled) -> BadgeVariant.SecondaryFilled.instance
                (type == 2 && isFilled) -> BadgeVariant.PromotionFilled.instance
                (type == 3 && isFilled) -> BadgeVariant.ActionFilled.instance
                else -> throw IllegalArgumentException()

            }

        } finally {
            arr.recycle()
        }
    }

    // Each text-style setter also calls this, so setting size, appearance, maxLines or gravity in
    // any order gives the same result. Example: size 1 with maxLines null shows one centered line
    // in the tiny style; size 0 with maxLines 3 allows three start-aligned lines.
    fun applyTextStyle() {
        when (size) {
            0 -> {
                textView.setTextAppearanceWithLineHeight(
                    textAppearanceId
                        ?: R.style.TextAppearance_Salt_Button_Small
                )
                textView.maxLines = maxLines ?: 2
                textView.gravity = gravity ?: Gravity.START
            }

            1 -> {
                textView.setTextAppearanceWithLineHeight(R.style.TextAppearance_Salt_Button_Tiny)
                textView.maxLines = maxLines ?: 1
                textView.gravity = gravity ?: Gravity.CENTER
            }
        }
    }
}
