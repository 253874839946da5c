/*
 * Epoxy view for a box of text. It inflates its layout straight into itself, and the setText
 * property copies the given Spannable onto the inner TextView, where null clears the text.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.feature.basket.databinding.BoxWithTextBinding

@ModelView
class BoxWithTextView(context: Context) : FrameLayout(context) {

    val binding = BoxWithTextBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setText(text: Spannable?) {
        binding.textView.text = text
    }
}
