/*
 * Turns money amounts into display strings and coloured annotated text for order summary rows.
 * formatMoney builds a currency formatter for the locale named by a string resource, using the
 * currency's own number of decimal places. moneyAnnotatedText colours that string.
 * orderLineAnnotatedText chooses moneyAnnotatedText's arguments from the line type.
 * amountAnnotatedText only colours a string that is already formatted.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.model.AmountData

import java.text.NumberFormat

import org.joda.money.Money

@Suppress("MagicNumber")
@Composable
fun Money.formatMoney(): String {
    val unit = currencyUnit
    // The language tag is read from resources, and LanguageTagLocaleProvider falls back to the
    // default locale when it is empty or not available.
    val lang = stringResource(id = R.string.identifier_language)
    val numberFormat = NumberFormat.getCurrencyInstance(LanguageTagLocaleProvider(lang).invoke())
    numberFormat.currency = unit.toCurrency()
    // Setting both limits to decimalPlaces fixes the digit count: a two-place currency always
    // shows exactly two fraction digits, and a zero-place one shows none.
    numberFormat.minimumFractionDigits = unit.decimalPlaces
    numberFormat.maximumFractionDigits = unit.decimalPlaces

    return numberFormat.format(amount)
}

@Composable
fun moneyAnnotatedText(money: Money?, isDiscount: Boolean, showSign: Boolean = false): AnnotatedString {
    // A null money yields an empty AnnotatedString, not null.
    return money?.let {
        // showSign prefixes a literal "+" to whatever the formatter produced.
        val text = money.formatMoney()
            .let { if (showSign) "+$it" else it }

        // A negative amount gets the discount colour even when isDiscount is false.
        val textColor = if (money.isNegative || isDiscount) {
            colorResource(id = R.color.text_discount_accent)
        } else {
            colorResource(id = R.color.text_primary)
        }

        buildAnnotatedString {
            withStyle(SpanStyle(color = textColor)) { append(text) }
        }
    } ?: AnnotatedString("")
}

@Composable
fun OrderSummaryLine.orderLineAnnotatedText(showSign: Boolean): AnnotatedString {
    return when (type) {
        // Saving lines show the absolute amount in the normal rule. Every other type is always
        // discount-coloured and may carry a sign.
        OrderSummaryLine.Type.Saving -> {
            // abs() turns a saving of -3.00 into 3.00, so it is not negative and, with isDiscount
            // false, takes text_primary.
            moneyAnnotatedText(amount.abs(), isDiscount = false)
        }
        else -> {
            moneyAnnotatedText(amount, isDiscount = true, showSign = showSign)
        }
    }
}

@Composable
fun AmountData.amountAnnotatedText(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = if (isPositiveValue) {
                    colorResource(id = R.color.text_discount_accent)
                } else {
                    colorResource(id = R.color.text_primary)
                },
            ),
        ) {
            // formattedMoney is appended unchanged; no formatting or sign handling happens here.
            append(formattedMoney)
        }
    }
}
