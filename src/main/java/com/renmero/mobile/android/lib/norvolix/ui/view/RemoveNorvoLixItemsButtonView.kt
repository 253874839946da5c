/*
 * Epoxy model view that inflates a button layout into this FrameLayout and exposes the view
 * binding for that layout.
 */
package com.renmero.mobile.android.lib.norvolix.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.lib.norvolix.R
import com.renmero.mobile.android.lib.norvolix.databinding.RemoveNorvoLixItemsButtonBinding

@ModelView
@StabilityInferred(parameters = 0)
class RemoveNorvoLixItemsButtonView : FrameLayout {

    val binding: RemoveNorvoLixItemsButtonBinding

    constructor(context: Context) : super(context, null, 0) {
        // attachToRoot is false, so inflate returns the layout's own root, which is then added and
        // bound.
        val view = LayoutInflater.from(context).inflate(R.layout.remove_instant_shop_items_button, this, false)
        addView(view)
        binding = RemoveNorvoLixItemsButtonBinding.bind(view)
    }
}
