/*
 * Provides a View-based divider for Epoxy lists: a FrameLayout that inflates the salt_divider
 * layout and sizes both itself and its inner line by orientation. The orientation is first read
 * from the XML attribute at construction and can later be replaced through setOrientation, which
 * the Epoxy model calls when binding.
 */
package com.renmero.mobile.android.core.ui.salt.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.SaltDividerBinding

/**
 * [SaltDividerView] renders a styled divider line,
 * either horizontal or vertical.
 */
@ModelView
public class SaltDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    public val binding: SaltDividerBinding

    init {
        // Inflated without attaching, so the returned view is the layout root itself, which is
        // then added and bound.
        val view = LayoutInflater.from(context).inflate(R.layout.salt_divider, this, false)
        addView(view)
        binding = SaltDividerBinding.bind(view)
        // Runs after binding is assigned because setOrientation changes binding.line.
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SaltDividerView, 0, 0)
        try {
            setOrientation(
                when (array.getInt(0, 0)) {
                    0 -> DividerOrientation.HORIZONTAL
                    1 -> DividerOrientation.VERTICAL
                    else -> throw IllegalArgumentException()
                },
            )
        } finally {
            // Recycled in finally so the typed array is released even when the orientation value
            // throws.
            array.recycle()
        }
    }

    /**
     * Sets the orientation property of the view.
     */
    @ModelProp
    public fun setOrientation(orientation: DividerOrientation?) {
        val dividerWidth: Int = resources.getDimensionPixelSize(R.dimen.salt_divider_thickness)

        when (orientation) {
            DividerOrientation.VERTICAL -> {
                layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
                binding.line.updateLayoutParams {
                    width = dividerWidth
                    height = MATCH_PARENT
                }
            }

            // Null falls back to horizontal.
            DividerOrientation.HORIZONTAL, null -> {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                binding.line.updateLayoutParams {
                    width = MATCH_PARENT
                    height = dividerWidth
                }
            }
        }

        requestLayout()
    }
}
