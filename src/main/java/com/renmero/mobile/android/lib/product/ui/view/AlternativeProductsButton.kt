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

    init {
        setOnClickListener {
            if (state == ViewState.SHOW_ALTERNATIVES || state == ViewState.HIDE_ALTERNATIVES) callbacks?.onAlternativesClick()
        }
        setState(ViewState.NO_ALTERNATIVES)
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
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
