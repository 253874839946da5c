/*
 * A full-width list row whose model supplies its inflated binding.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.databinding.PaymentChecksNotRedeemableItemBinding

@ModelView
class NotRedeemableCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Assigned by NotRedeemableCheckViewModel_.buildView right after inflation, so reading it on a
     * view built any other way throws.
     */
    lateinit var binding: PaymentChecksNotRedeemableItemBinding
}
