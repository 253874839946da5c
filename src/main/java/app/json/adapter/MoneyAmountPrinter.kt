package app.json.adapter

import org.joda.money.BigMoney
import org.joda.money.format.MoneyPrintContext
import org.joda.money.format.MoneyPrinter

/**
 * Paired with CurrencyPrinter, so the formatter prints no currency but parses with a fixed one.
 */
object MoneyAmountPrinter : MoneyPrinter {
    // prints nothing; the currency is left out of the output
    override fun print(context: MoneyPrintContext, appendable: Appendable, money: BigMoney) {
    }
}
