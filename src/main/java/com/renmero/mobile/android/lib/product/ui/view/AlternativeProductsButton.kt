package com.renmero.mobile.android.lib.product.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.renmero.mobile.android.lib.product.R

/**
 * Toggles a product card's alternatives: shown while the product has alternatives, disabled while
 * they load, and its text says whether a click shows or hides them.
 */
class AlternativeProductsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    enum class ViewState { LOADING, SHOW_ALTERNATIVES, HIDE_ALTERNATIVES, NO_ALTERNATIVES }

    enum class AlternativesButtonStyle { STANDARD, SMALL_ADD_BUTTON }

    interface Callbacks {
        fun onItemClick()
        fun onAlternativesClick()
        fun onSubstituteClick()
    }

    private var callbacks: Callbacks? = null
    private var state = ViewState.NO_ALTERNATIVES
    private val standardInsetTop = insetTop
    private val standardInsetBottom = insetBottom
    private val standardMinHeight = minHeight

    init {
        setOnClickListener {
            if (state == ViewState.SHOW_ALTERNATIVES || state == ViewState.HIDE_ALTERNATIVES) callbacks?.onAlternativesClick()
        }
        setState(ViewState.NO_ALTERNATIVES)
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    /**
     * The small style drops the default insets and minimum height, so the button lines up with the
     * small add button it stands in for; the standard style restores them.
     */
    fun setStyle(style: AlternativesButtonStyle) {
        val small = style == AlternativesButtonStyle.SMALL_ADD_BUTTON
        insetTop = if (small) 0 else standardInsetTop
        insetBottom = if (small) 0 else standardInsetBottom
        minHeight = if (small) 0 else standardMinHeight
    }

    fun setState(state: ViewState) {
        this.state = state
        isVisible = state != ViewState.NO_ALTERNATIVES
        isEnabled = state != ViewState.LOADING
        if (state == ViewState.HIDE_ALTERNATIVES) {
            setText(R.string.hide_alternative_products_button_text)
        } else {
            setText(R.string.show_alternative_products_button_text)
        }
    }
}
