/*
 * Epoxy item view that shows the missing-items error text inside an error-styled alert banner.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.feature.missingitems.databinding.MissingItemsErrorBinding

/**
 * Epoxy generates MissingItemsErrorViewModel_ from this view, and the controller adds that model
 * for error states.
 */
@ModelView
class MissingItemsErrorView(context: Context) : FrameLayout(context) {

    /**
     * The layout is inflated into this frame at construction, before any prop arrives.
     */
    private val binding = MissingItemsErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setError(error: CharSequence) {
        // The error is always shown as an error banner.
        binding.error.setStatus(AlertBanner.Status.ERROR)
        binding.error.setMessage(error)
    }
}
