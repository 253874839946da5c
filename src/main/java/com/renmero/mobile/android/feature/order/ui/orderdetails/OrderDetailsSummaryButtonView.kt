/*
 * A constraint-layout view that inflates a single action button and lets callers set its look,
 * text and enabled state. setStyle maps a style resource to a text color and background drawable
 * on that button, and setButtonEnabled dims the button when it is disabled.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.morrisons.atm.mobile.android.R

import kotlinx.android.synthetic.main.order_details_summary_button.view.*

class OrderDetailsSummaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating into this view attaches the layout, so button_action is available once init
        // has run.
        inflate(context, R.layout.order_details_summary_button, this)
    }

    fun setStyle(@StyleRes buttonStyle: Int) {
        // reasonable default styling fallback
        var buttonTextColor = ContextCompat.getColor(context, R.color.white)
        var buttonBackgroundRes = R.drawable.background_button_primary

        // Only these three styles are recognised; any other id keeps white text on the primary
        // background. ButtonPrimary changes nothing beyond that fallback.
        when (buttonStyle) {
            R.style.ButtonAction -> {
                buttonTextColor = ContextCompat.getColor(context, R.color.black)
                buttonBackgroundRes = R.drawable.background_button_action
            }
            R.style.ButtonPrimary -> {
                buttonTextColor = ContextCompat.getColor(context, R.color.white)
            }
            R.style.ButtonPrimaryLight -> {
                buttonTextColor = ContextCompat.getColor(context, R.color.black)
                buttonBackgroundRes = R.drawable.background_button_primary_light
            }
        }

        button_action.apply {
            setTextColor(buttonTextColor)
            setBackgroundResource(buttonBackgroundRes)
        }
    }

    fun setButtonText(buttonText: CharSequence) {
        button_action.apply {
            text = buttonText
        }
    }

    fun setButtonEnabled(shouldEnable: Boolean) {
        button_action.apply {
            isEnabled = shouldEnable
            // A disabled button ignores clicks and is also drawn at 40% opacity.
            alpha = if (shouldEnable) 1f else 0.4f
        }
    }
}
