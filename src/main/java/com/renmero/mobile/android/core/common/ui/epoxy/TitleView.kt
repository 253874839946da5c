/*
 * An Epoxy view with a single title text, sized to match its parent's width and wrap its height.
 * Its layout is inflated into this FrameLayout once at construction. titleText writes straight
 * into the bound text view, and the TextProp annotation lets a generated model supply that text.
 */
package com.renmero.mobile.android.core.common.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.databinding.TitlePageTextBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TitleView
/**
 * The default for attrs lets the view be created from code with a context alone, as the model's
 * buildView does.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding: TitlePageTextBinding

    init {
        binding = TitlePageTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @TextProp
    fun titleText(text: CharSequence) {
        binding.titleText.text = text
    }
}
