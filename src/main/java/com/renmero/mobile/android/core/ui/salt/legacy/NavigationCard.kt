package com.renmero.mobile.android.core.ui.salt.legacy

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.NavigationCardBinding
import com.renmero.mobile.android.core.util.toAccessibilityDelegate

/**
 * The card is built in code, and the binding attaches its views to this frame as soon as the card
 * is constructed.
 */
@ModelView
class NavigationCard(context: Context) : FrameLayout(context, null, 0) {

    val binding = NavigationCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAdditionalTextSpacing(additionalTextSpacing: Boolean) {
        // True sets the gap above the title view to gapSizeM and false sets it to gapSizeS.
        val dimen = if (additionalTextSpacing) {
            R.dimen.gapSizeM
        } else {
            R.dimen.gapSizeS
        }

        val dimenPixelSize = resources.getDimensionPixelSize(dimen)
        // The cast throws if the title's parent does not give it margin layout params. Only the
        // top margin changes; left, right and bottom keep their values.
        val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, dimenPixelSize, params.rightMargin, params.bottomMargin)
    }

    fun setAdditionalText(additionalText: CharSequence?) {
        with(binding.title) {
            // Null, empty or whitespace-only text hides the view. The previous text and
            // accessibility delegate are left in place.
            if (additionalText.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                setText(additionalText)
                accessibilityDelegate = additionalText.toAccessibilityDelegate()
                visibility = View.VISIBLE
            }
        }
    }

    fun setDescription(description: CharSequence?) {
        with(binding.subtitle) {
            if (description.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                setText(description)
                accessibilityDelegate = description.toAccessibilityDelegate()
                visibility = View.VISIBLE
            }
        }
    }

    fun setMargin(@DimenRes margin: Int?) {
        // A null margin resolves to 0, which clears any earlier margin on all four sides.
        val marginValue = margin?.let(resources::getDimensionPixelSize) ?: 0

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(marginValue, marginValue, marginValue, marginValue)
    }

    @ModelProp
    fun setTitleWithIcon(titleWithIcon: Spannable?) {
        with(binding.badge) {
            // Only null hides the badge. An empty Spannable is still shown, unlike blank text in
            // the setters above.
            if (titleWithIcon == null) {
                visibility = View.GONE
            } else {
                setText(titleWithIcon)
                visibility = View.VISIBLE
            }
        }
    }
}
