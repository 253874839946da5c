/*
 * Builds the tax breakdown list from one TaxDetails value. A subtotal row always comes first, then
 * one row per tax in list order. The formatter supplies every label and amount string.
 */
package com.renmero.mobile.android.common.ui.epoxy

import app.products.fop.TotalsFormatter
import app.fop.viewmodel.TaxRowModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.TaxDetails

class TaxController(private val taxPresentationMapper: TotalsFormatter) : TypedEpoxyController<TaxDetails>() {

    override fun buildModels(taxDetails: TaxDetails) {
        TaxRowModel().apply {
            key("sub_total_view")
            taxLabel(taxPresentationMapper.getSubtotalLabel())
            taxAmount(taxPresentationMapper.formatAmount(taxDetails.subTotal))
            addTo(this@TaxController)
        }

        taxDetails.taxes.forEachIndexed { index, tax ->
            TaxRowModel().apply {
                // The index is part of the key, so two taxes with the same display name still get
                // distinct, stable keys; an empty tax list yields only the subtotal row.
                key("${tax.displayName}-$index")
                taxLabel(taxPresentationMapper.formatTax(tax))
                taxAmount(taxPresentationMapper.formatAmount(tax.amount))
                addTo(this@TaxController)
            }
        }
    }
}
