/*
 * Epoxy card view that inflates its layout into itself and exposes one model property, a styled
 * title. A null title hides the title view with GONE, so it takes no space. A non-null title is
 * set as the text and made visible, so each call fully sets the view's state.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.slotconfirmation.databinding.SlotConfirmationCardBinding

@ModelView
internal class SlotConfirmationCardEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SlotConfirmationCardBinding

    init {
        // attachToParent is true, so the inflated layout is added inside this FrameLayout at once.
        binding = SlotConfirmationCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun setTitleWithIcon(titleWithIcon: Spannable?) {
        with(binding.titleView) {
            if (titleWithIcon == null) {
                visibility = View.GONE
            } else {
                text = titleWithIcon
                visibility = View.VISIBLE
            }
        }
    }
}
