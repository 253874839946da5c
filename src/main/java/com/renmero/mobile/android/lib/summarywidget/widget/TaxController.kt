/*
 * Renders TaxDetails as a standalone Epoxy list of TaxRowView rows. It adds a subtotal row with a
 * bold label and the formatted subtotal first, then one row per tax in list order. Label text and
 * money formatting come from the injected TaxPresentationMapper, the same rules used for the tax
 * block in SummaryWidgetController.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.domain.model.TaxDetails

import javax.inject.Inject

internal class TaxController @Inject constructor(
    private val taxPresentationMapper: TaxPresentationMapper
) : TypedEpoxyController<TaxDetails>() {

    override fun buildModels(taxDetails: TaxDetails) {
        TaxRowViewModel_()
            .also {
                it.id("sub_total_view")
                it.taxLabel(
                    SpannableStringBuilder().let { builder ->
                        val start = builder.length
                        builder.append(taxPresentationMapper.subTotalLabel)
                        // The builder starts empty, so start is 0 and the bold span covers exactly
                        // the subtotal label. Wrapping it in SpannedString gives the view an
                        // immutable Spanned.
                        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        SpannedString(builder)
                    }
                )
                it.taxAmount(taxPresentationMapper.moneyFormatter.formatMoney(taxDetails.subTotal))
                add(it)
            }

        // The index joins the tax name in each id, so repeated names still yield unique Epoxy ids.
        taxDetails.taxes.forEachIndexed { index, tax ->
            TaxRowViewModel_()
                .also { taxModel ->
                    taxModel.id("${tax.name}-$index")
                    taxModel.taxLabel(TaxPresentationMapper.formatLabel(tax))
                    taxModel.taxAmount(taxPresentationMapper.moneyFormatter.formatMoney(tax.amount))
                    add(taxModel)
                }
        }
    }
}
