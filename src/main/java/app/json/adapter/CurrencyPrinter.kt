package app.json.adapter

import org.joda.money.CurrencyUnit
import org.joda.money.format.MoneyParseContext
import org.joda.money.format.MoneyParser

/**
 * As the parser half of a formatter, it never reads a currency from the text.
 */
class CurrencyPrinter(val currency: CurrencyUnit) : MoneyParser {
    // parsed values always take the given currency
    override fun parse(context: MoneyParseContext) {
        context.currency = currency
    }
}
