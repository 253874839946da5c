/*
 * A frame layout usable by Epoxy that wraps the unpinned button layout. The binding is inflated
 * without attaching, its root is added in init, and callers reach the button through binding.
 */
package com.renmero.mobile.android.feature.cow.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.cow.databinding.UnpinnedButtonBinding

@ModelView
@SuppressLint("ViewConstructor")
internal class UnpinnedButton(context: Context) : FrameLayout(context, null, 0) {

    val binding = UnpinnedButtonBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
}
