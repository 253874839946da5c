/*
 * Builds a view-based action card for Epoxy lists, with an icon, title, subtitle and button
 * inflated from ActionCardBinding. Values come either from XML attributes, which are read once
 * while the view is constructed, or from the annotated setters, which Epoxy's generated model
 * calls to bind each prop onto the inflated children.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.actioncard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.ActionCardBinding

@ModelView
class ActionCard : ConstraintLayout {

    /**
     * This runs after the super call but before either constructor body, so the children already
     * exist when setup runs; passing this as the parent attaches the inflated layout to the card.
     */
    val binding: ActionCardBinding = ActionCardBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // Passing 0 as both the default style attribute and the default style resource means only
        // attrs and the theme supply values; with null attrs, each getString returns null and the
        // icon falls back to 0.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ActionCard,
            DEFAULT_VALUE,
            DEFAULT_VALUE,
        ).apply {
            try {
                setTitle(getString(R.styleable.ActionCard_title))
                setSubtitle(getString(R.styleable.ActionCard_subtitle))
                setButtonText(getString(R.styleable.ActionCard_buttonText))
                setIcon(getResourceId(R.styleable.ActionCard_icon, DEFAULT_VALUE))
            } finally {
                // Runs even if a setter throws, so the TypedArray is recycled on every path.
                recycle()
            }
        }
    }

    @ModelProp
    fun setIcon(@DrawableRes iconRes: Int) {
        binding.image.setImageResource(iconRes)
    }

    @TextProp
    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    @TextProp
    fun setSubtitle(text: CharSequence?) {
        binding.subtitle.text = text
    }

    @CallbackProp
    fun setButtonClickListener(onButtonClick: (() -> Unit)?) {
        // The click listener is installed even when onButtonClick is null; a click then does
        // nothing, and the listener is not cleared.
        binding.button.setOnClickListener { onButtonClick?.invoke() }
    }

    @TextProp
    fun setButtonText(text: CharSequence?) {
        binding.button.text = text
    }

    private companion object {

        const val DEFAULT_VALUE = 0
    }
}
