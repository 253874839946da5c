/*
 * A FrameLayout for the home welcome message that is usable as an Epoxy view, with its layout
 * inflated into itself when it is constructed.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.home.databinding.HomeWelcomeMessageBinding

@ModelView
class HomeWelcomeMessageEpoxyView(context: Context) : FrameLayout(context) {
    /**
     * Attached on inflation, so the message's children are reachable through binding straight
     * after construction.
     */
    val binding = HomeWelcomeMessageBinding.inflate(LayoutInflater.from(context), this, true)
}
