/*
 * Formats checkout totals for display. Amounts go through the injected MoneyFormatter, the
 * subtotal label is returned in bold, and a tax line joins the tax's display name with its rate as
 * a percentage. There is no state, so each method can be called on its own.
 */
package app.products.fop

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import app.prefs.MoneyFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Tax
import org.joda.money.Money
import java.text.DecimalFormat

class TotalsFormatter(val context: Context, val moneyFormatter: MoneyFormatter) {

    fun formatAmount(amount: Money): CharSequence = moneyFormatter.format(amount)

    fun getSubtotalLabel(): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            // Despite the variable name, this is a bold style span, applied over the whole
            // subtotal label.
            val strikethrough = StyleSpan(Typeface.BOLD)
            val start = length
            append(context.getString(R.string.summary_subtotal))
            setSpan(strikethrough, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    fun formatTax(tax: Tax): CharSequence {
        // The percent pattern multiplies the rate by 100 and keeps up to three decimals. For
        // example, 0.2 gives "20%" and 0.08875 gives "8.875%", so a displayName "Sales" yields
        // "Sales 8.875%". The decimal separator follows the default locale.
        val ratePercent = DecimalFormat("##.###%").format(tax.rate)
        return "${tax.displayName} $ratePercent"
    }

}
