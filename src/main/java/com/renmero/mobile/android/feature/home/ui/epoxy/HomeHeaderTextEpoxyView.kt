/*
 * A FrameLayout for home header text that is usable as an Epoxy view, with its layout inflated
 * into itself when it is constructed.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.home.databinding.HomeHeaderTextBinding

@ModelView
class HomeHeaderTextEpoxyView(context: Context) : FrameLayout(context) {
    /**
     * Attached to this view on inflation, so the header's children are reachable through binding
     * straight after construction.
     */
    val binding = HomeHeaderTextBinding.inflate(LayoutInflater.from(context), this, true)
}
