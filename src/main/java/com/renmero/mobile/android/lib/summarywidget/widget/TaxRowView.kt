/*
 * A two-text row used for tax lines. Epoxy's @ModelView generates TaxRowViewModel_ from it, with
 * taxLabel and taxAmount props taken from the @TextProp setters. The row fills the width and wraps
 * its height.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.lib.summarywidget.R

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
internal class TaxRowView @JvmOverloads constructor(
    context: Context,
    @Suppress("UNUSED_PARAMETER") attrs: AttributeSet? = null,
    @Suppress("UNUSED_PARAMETER") defStyleAttr: Int = 0
) : LinearLayout(context, null, 0) {

    private val labelView: TextView
    private val amountView: TextView

    init {
        // Inflates the row layout into this LinearLayout first, so both findViewById calls resolve
        // and the vals are set before any setter runs.
        View.inflate(context, R.layout.tax_row_view, this)
        labelView = findViewById(R.id.tax_label_text)
        amountView = findViewById(R.id.tax_amount_text)
    }

    @TextProp
    fun setTaxAmount(amount: CharSequence) {
        amountView.text = amount
    }

    @TextProp
    fun setTaxLabel(label: CharSequence) {
        labelView.text = label
    }
}
