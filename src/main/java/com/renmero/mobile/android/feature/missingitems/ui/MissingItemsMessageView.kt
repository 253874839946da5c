/*
 * An Epoxy model view that inflates its layout straight into itself on construction and exposes
 * the binding, so the model's builder sets the content through it.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.missingitems.databinding.MissingItemsMessageBinding

@ModelView
class MissingItemsMessageView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    val binding = MissingItemsMessageBinding.inflate(LayoutInflater.from(getContext()), this, true)
}
