/*
 * Epoxy model view that inflates the loyalty card layout into this ConstraintLayout and exposes
 * the binding as a public JVM field.
 */
package com.renmero.mobile.android.core.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.databinding.LoyaltyCardItemBinding

@ModelView
public class LoyaltyCardView(context: Context) : ConstraintLayout(context) {

    @JvmField
    val binding: LoyaltyCardItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the layout's views directly to this ConstraintLayout.
        binding = LoyaltyCardItemBinding.inflate(inflater, this)
    }
}
