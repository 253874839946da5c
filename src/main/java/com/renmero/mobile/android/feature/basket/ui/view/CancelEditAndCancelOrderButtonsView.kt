/*
 * Epoxy view with no properties that inflates the cancel-edit and cancel-order buttons layout into
 * itself, and exposes the binding so callers can reach the buttons.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.feature.basket.databinding.BasketFragmentCancelEditAndCancelOrderButtonsViewBinding

@ModelView
class CancelEditAndCancelOrderButtonsView(context: Context) : FrameLayout(context) {

    val binding = BasketFragmentCancelEditAndCancelOrderButtonsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
}
