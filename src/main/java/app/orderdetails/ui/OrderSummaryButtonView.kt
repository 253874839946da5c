/*
 * Wraps a single inflated button whose colours, click listener and enabled state callers set
 * through the methods below. Each method looks the button up by id on every call rather than
 * keeping a reference to it.
 */
package app.orderdetails.ui

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.morrisons.atm.mobile.android.R

internal class OrderSummaryButtonView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        // Attaches the layout as a child of this view, which is what lets later findViewById calls
        // reach button_action.
        inflate(context, R.layout.order_details_summary_simple_button, this)
    }

    /**
     * The style id only selects a text colour and a background drawable; the style resource itself
     * is never applied. Any unrecognised id falls back to the primary look.
     */
    fun applyStyle(@StyleRes style: Int) {
        val textColor: Int
        val background: Int
        when (style) {
            R.style.ButtonPrimary -> {
                textColor = ContextCompat.getColor(context, R.color.white)
                background = R.drawable.background_button_primary
            }
            R.style.ButtonPrimaryLight -> {
                textColor = ContextCompat.getColor(context, R.color.black)
                background = R.drawable.background_button_primary_light
            }
            R.style.ButtonAction -> {
                textColor = ContextCompat.getColor(context, R.color.black)
                background = R.drawable.background_button_action
            }
            // Default gives the same result as ButtonPrimary
            else -> {
                textColor = ContextCompat.getColor(context, R.color.white)
                background = R.drawable.background_button_primary
            }
        }
        findViewById<Button>(R.id.button_action).setTextColor(textColor)
        findViewById<Button>(R.id.button_action).setBackgroundResource(background)
    }

    fun setActionListener(listener: View.OnClickListener?) {
        findViewById<Button>(R.id.button_action).setOnClickListener(listener)
    }

    /**
     * A disabled button is also dimmed to 0.4 alpha, and enabling it restores full opacity, so the
     * two properties always change together.
     */
    fun setActionEnabled(shouldEnable: Boolean) {
        findViewById<Button>(R.id.button_action).isEnabled = shouldEnable
        if (shouldEnable) findViewById<Button>(R.id.button_action).alpha = 1.0F
        else findViewById<Button>(R.id.button_action).alpha = 0.4F
    }
}
