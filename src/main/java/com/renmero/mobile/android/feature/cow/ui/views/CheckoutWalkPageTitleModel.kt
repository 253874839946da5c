/*
 * A frame layout usable by Epoxy that holds the page title layout. Its banner shows only when a
 * message is given.
 */
package com.renmero.mobile.android.feature.cow.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.feature.cow.databinding.CheckoutWalkPageTitleBinding

@ModelView
@SuppressLint("ViewConstructor")
internal class CheckoutWalkPageTitleModel(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Inflated without attaching, then added in init, so the binding root is this frame's only
     * child.
     */
    val binding = CheckoutWalkPageTitleBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setBannerMessage(message: CharSequence?) {
        // Null or empty text hides the banner but is still passed to it; for example "" leaves the
        // banner hidden and empty.
        val hasText = message.isNullOrEmpty().not()
        binding.banner.isVisible = hasText
        binding.banner.setMessage(message)
    }
}
