/*
 * A FrameLayout for the home error card that is usable as an Epoxy view, with its layout inflated
 * into itself when it is constructed.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.home.databinding.HomeErrorCardBinding

@ModelView
class HomeErrorCardEpoxyView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToRoot true, so the card's children are in place and reachable through
     * binding as soon as the view exists.
     */
    val binding = HomeErrorCardBinding.inflate(LayoutInflater.from(context), this, true)
}
