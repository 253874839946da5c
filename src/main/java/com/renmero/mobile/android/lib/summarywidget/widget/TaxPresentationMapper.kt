/*
 * Holds the shared tax text rules: the subtotal label, read from resources once at construction,
 * the money formatter, and the format for tax labels.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.content.Context

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.lib.summarywidget.R

import java.text.DecimalFormat

class TaxPresentationMapper(
    context: Context,
    val moneyFormatter: MoneyPresentationFormatter
) {

    companion object {
        /**
         * The label is the name, a space, then the rate as a percentage with up to three decimals.
         * DecimalFormat's % multiplies by 100, so a rate of 0.075 prints as 7.5%.
         */
        @JvmStatic
        fun formatLabel(tax: Tax) = "${tax.name} ${DecimalFormat("##.###%").format(tax.rate)}"
    }

    val subTotalLabel: String = context.getString(R.string.subtotal)

}
