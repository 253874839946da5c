package app.fop.viewmodel

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

internal class TaxRow(context: Context) : LinearLayout(context, null, 0) {

    private val labelView: TextView
    private val amountView: TextView

    /**
     * Inflates the tax row layout and caches its label and amount views once, so both setters
     * write text straight to them without further lookups.
     */
    init {
        inflate(context, R.layout.tax_row, this)

        labelView = findViewById(R.id.tax_label)
        amountView = findViewById(R.id.tax_amount)
    }

    fun setTaxAmount(amount: CharSequence) {
        amountView.text = amount
    }

    fun setTaxLabel(label: CharSequence) {
        labelView.text = label
    }
}
