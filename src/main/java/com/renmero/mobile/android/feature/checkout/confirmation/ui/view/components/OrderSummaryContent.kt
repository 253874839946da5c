/*
 * Lays out an order summary sheet in Compose from a SummaryWidgetContent. OrderSummaryWidget
 * stacks a header, the primary lines, then the tax, discount and payment sections in that fixed
 * order, and ends with a divider. Each section draws its own leading SectionDivider only when it
 * has something to show, so an empty section leaves no extra divider. Every row goes through the
 * library's OrderSummaryLine composable, which takes a LabelData and an annotated price text.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryLine
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummarySheetHeader
import com.renmero.mobile.android.lib.summarywidget.widget.compose.formatMoney
import com.renmero.mobile.android.lib.summarywidget.widget.compose.moneyAnnotatedText
import com.renmero.mobile.android.lib.summarywidget.widget.compose.orderLineAnnotatedText
import java.text.DecimalFormat
import org.joda.money.Money

/**
 * DecimalFormat is built on first access; this pattern multiplies by 100 and keeps at most three
 * fraction digits, so 0.0825 formats as "8.25%".
 */
val lazyComponentFactory: Lazy<DecimalFormat> = lazy { DecimalFormat("##.###%") }

/**
 * Draws one row per line in list order, with the non-discount styling (false); an empty list draws
 * nothing.
 */
@Composable
fun renderOrderLines(lines: List<OrderSummaryLine>) {
    lines.forEach { line ->
        OrderSummaryLine(
            labelData = LabelData(
                title = line.title,
                note = line.note,
            ),
            annotatedText = line.orderLineAnnotatedText(false),
        )
    }
}

/**
 * The outer column fills the width and is padded at start, top and end but not at the bottom;
 * onHideClick is passed straight to the header.
 */
@Composable
fun OrderSummaryWidget(content: SummaryWidgetContent, isExpanded: Boolean = false, onHideClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(
                colorResource(R.color.summary_collapsed_background),
            )
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing1(),
                top = Spacing.spacing1(),
                end = Spacing.spacing1(),
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        OrderSummarySheetHeader(onHideClick)
        Spacer(Modifier.height(Spacing.spacing1()))
        // The inner column centers the sections horizontally beneath the header.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderOrderLines(content.primarySummaryLines)

            TaxSection(content.taxDetails)

            // Inside with, itemPriceAfterPromos is read from content.totalPrice and passed as the
            // discount block's subtotal amount.
            with(content.totalPrice) {
                DiscountSection(itemPriceAfterPromos, content.secondarySummaryLines)
            }

            // filterIsInstance keeps only the OrderSummaryLine entries of paymentSplit and drops
            // entries of any other type.
            PaymentSection(content.paymentSplit.filterIsInstance<OrderSummaryLine>(), content.paymentMethodType, content.totalPrice)

            SectionDivider()
        }
    }
}

/**
 * Shows the price string unchanged under the total-price label.
 */
@Composable
fun TotalPriceLine(totalPrice: SummaryWidgetTotalPrice) {
    OrderSummaryLine(
        labelData = LabelData(
            title = stringResource(R.string.order_summary_sheet_total_price),
        ),
        annotatedText = AnnotatedString(totalPrice.price),
    )
}

@Composable
fun PaymentMethodLine(paymentMethod: PaymentMethodType?) {
    // Draws nothing for a null or Invoice method; Invoice is handled by the total-price branch in
    // PaymentSection.
    if (paymentMethod != null && paymentMethod !is PaymentMethodType.Invoice) {
        OrderSummaryLine(
            labelData = LabelData(
                title = stringResource(R.string.order_summary_sheet_paid_with),
            ),
            annotatedText = AnnotatedString(paymentMethod.descriptionForSummary),
        )
    }
}

/**
 * A divider is drawn when there is a method or any split line. For Invoice, the split lines are
 * shown, or the total price if there are none. For any other method, the split lines come first
 * and then the paid-with row. For example, a card with no split gives a divider and one paid-with
 * row.
 */
@Composable
fun PaymentSection(
    paymentSplit: List<OrderSummaryLine>,
    paymentMethodType: PaymentMethodType?,
    totalPrice: SummaryWidgetTotalPrice,
) {
    val hasPaymentSplit = paymentSplit.isNotEmpty()
    val isInvoice = paymentMethodType is PaymentMethodType.Invoice
    if (paymentMethodType != null || hasPaymentSplit) {
        SectionDivider()
    }

    if (isInvoice) {
        if (hasPaymentSplit) {
            renderLineItems(paymentSplit)
        } else {
            TotalPriceLine(totalPrice)
        }
    } else {
        renderLineItems(paymentSplit)
        PaymentMethodLine(paymentMethodType)
    }
}

@Composable
fun renderLineItems(lines: List<OrderSummaryLine>) {
    lines.forEach { line ->
        OrderSummaryLine(
            labelData = LabelData(
                title = line.title,
                note = line.note,
            ),
            annotatedText = line.orderLineAnnotatedText(false),
        )
    }
}

/**
 * The bold subtotal row appears only when there are discount lines, and totalDiscount is formatted
 * with discount styling. A null totalDiscount goes to moneyAnnotatedText as is.
 */
@Composable
fun DiscountSection(totalDiscount: Money?, discountLines: List<OrderSummaryLine>) {
    if (discountLines.isNotEmpty()) {
        SectionDivider()
        OrderSummaryLine(
            labelData = LabelData(title = stringResource(R.string.order_summary_sheet_subtotal), boldTitle = true),
            annotatedText = moneyAnnotatedText(totalDiscount, isDiscount = true),
        )
    }
    discountLines.forEachIndexed { index, line ->
        if (index != 0) {
            // The spacer goes between discount rows only, never before the first, and its padding
            // applies on all sides.
            Spacer(Modifier.padding(Spacing.spacing5()))
        }
        OrderSummaryLine(
            labelData = LabelData(
                title = line.title,
                note = line.note,
            ),
            annotatedText = line.orderLineAnnotatedText(true),
        )
    }
}

/**
 * Top padding separates each divider from the row above it.
 */
@Composable
fun SectionDivider() {
    SaltDivider(
        Modifier.padding(top = Spacing.spacing5())
    )
}

/**
 * Nothing is drawn for null details. Otherwise there is a bold subtotal row with the tax note,
 * then one row per tax, titled with the tax's name and its rate.
 */
@Composable
fun TaxSection(taxDetails: TaxDetails?) {
    if (taxDetails != null) {
        SectionDivider()
        OrderSummaryLine(
            LabelData(
                title = stringResource(R.string.order_summary_sheet_subtotal),
                note = taxDetails.note,
                boldTitle = true,
            ),
            taxDetails.subTotal.formatMoney().let { AnnotatedString(it) },
        )
        taxDetails.taxes.forEach {
            // A fresh formatter is created for each tax row; a rate of 0.2 becomes "20%".
            val percentage = DecimalFormat("##.###%").format(it.rate)
            OrderSummaryLine(
                LabelData(
                    title = "${it.name} $percentage",
                ),
                it.amount.formatMoney().let { amount -> AnnotatedString(amount) },
            )
        }
    }
}
