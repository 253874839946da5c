/*
 * Selectable row for a redeemable check: setSelectedState, an Epoxy model prop, only toggles the
 * radio button in the binding. The binding must be assigned before the first call, or the lateinit
 * access throws.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.ui.databinding.CustomSelectableItemBinding

@ModelView
class RedeemableCheckView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: CustomSelectableItemBinding

    @ModelProp
    fun setSelectedState(selected: Boolean) {
        with(binding) {
            radioButton.isChecked = selected
        }
    }
}
