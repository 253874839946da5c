/*
 * Shows one applied discount as a row inflated into this FrameLayout; its Epoxy model fills in the
 * name and click listener through the public binding.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.databinding.CheckoutAppliedDiscountItemBinding

@ModelView
class AppliedDiscountView(context: Context) : FrameLayout(context) {
    val binding = CheckoutAppliedDiscountItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * isInvisible keeps the hidden button's space, so swapping it for the spinner does not change
     * the row's size.
     */
    fun setRemovingState(removing: Boolean) {
        binding.removeDiscountButton.isInvisible = removing
        binding.removingDiscountSpinner.isVisible = removing
    }

    interface RemoveAppliedDiscountListener {

        fun onRemoveClicked()
    }
}
