/*
 * Card view that inflates its refund layout into itself and, through setRefundAvailable, shows
 * either the available text or the info text, never both at once. @AndroidEntryPoint lets Hilt
 * inject into it through its Hilt_RefundCardView base. The nested Model pairs a description with
 * the refund flag and is created by Dagger's assisted factory, which receives both values from the
 * caller.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.orderdetails.databinding.RefundCardBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RefundCardView(context: Context) : Hilt_RefundCardView(context, null, 0) {

    val binding = RefundCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun setRefundAvailable(refundAvailable: Boolean) {
        binding.run {
            refundAvailableText.isVisible = refundAvailable
            refundInfoText.isVisible = !refundAvailable
        }
    }

    class Model @AssistedInject constructor(
        @Assisted val refundAvailable: Boolean,
        @Assisted description: String,
    ) {
        val description: CharSequence = description

        @AssistedFactory
        interface Factory {
            fun create(description: String, refundAvailable: Boolean): Model
        }
    }
}
