/*
 * Builds a vertical LinearLayout holding a confirm button and a find button from a view binding,
 * used as an Epoxy model view sized match-width, wrap-height. A single Callback receives both
 * clicks. Each setCallback call rewires both listeners, and a null callback leaves the buttons
 * clickable but doing nothing.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.slotconfirmation.databinding.OrderChangesConfirmFindButtonsViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ConfirmChangeButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_MARGIN
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onConfirmClicked()
        fun onFindClicked()
    }

    val binding = OrderChangesConfirmFindButtonsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    @CallbackProp
    fun setCallback(callback: Callback?) {
        binding.confirmButton.setOnClickListener { callback?.onConfirmClicked() }
        binding.findButton.setOnClickListener { callback?.onFindClicked() }
    }

    companion object {
        /**
         * Serves both as the default style attribute value and as the top and bottom margin that
         * ConfirmChangeButtonsViewModel_ applies.
         */
        const val DEFAULT_MARGIN = 0
    }
}
