/*
 * Lays out a disabled navigation card for an Epoxy list by inflating its layout into this
 * LinearLayout and exposing setters for title, subtitle and margins. The two text setters each
 * hide their view when there is nothing to show, so the card shrinks rather than leaving an empty
 * row.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.view.isGone
import androidx.core.view.setMargins
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.util.toAccessibilityDelegate
import com.renmero.mobile.android.feature.home.databinding.NavigationCardDisabledBinding

@ModelView
class NavigationCardDisabledEpoxyView(context: Context) : LinearLayout(context) {

    /**
     * Inflating with attachToParent true adds the card layout as a child of this view at
     * construction time, before any setter runs.
     */
    private val binding: NavigationCardDisabledBinding = NavigationCardDisabledBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setTitleWithIcon(spannable: Spannable?) {
        with(binding) {
            // A null title leaves the old text in place but hides the view, so nothing stale is
            // visible.
            if (spannable != null) {
                title.text = spannable
            }
            title.isGone = spannable == null
        }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        with(binding) {
            // A blank subtitle such as "  " counts as missing, just like null. The accessibility
            // delegate is built from the same text that is shown.
            if (!subtitle.isNullOrBlank()) {
                subtitleTextView.text = subtitle
                subtitleTextView.accessibilityDelegate = subtitle.toAccessibilityDelegate()
            }
            subtitleTextView.isGone = subtitle.isNullOrBlank()
        }
    }

    // Same margin on every side; no dimension resource means no margin.
    fun setMargins2(@DimenRes id: Int?) {
        // getDimensionPixelSize turns the resource into whole pixels. For example, 16dp on a 2x
        // screen gives 32px on each side.
        with(binding.root) {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                if (id != null) resources.getDimensionPixelSize(id) else 0
            )
        }
    }
}
