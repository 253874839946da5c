package com.renmero.mobile.android.common.ui.epoxy

import app.products.fop.TotalsFormatter
import app.fop.viewmodel.TaxRowModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.TaxDetails

class TaxController(private val taxPresentationMapper: TotalsFormatter) : TypedEpoxyController<TaxDetails>() {

    override fun buildModels(taxDetails: TaxDetails) {
        TaxRowModel().apply {
            // The subtotal row is always added first, even when there are no taxes.
            optionalText("sub_total_view")
            secondaryText(taxPresentationMapper.getSubtotalLabel())
            primaryText(taxPresentationMapper.formatAmount(taxDetails.subTotal))
            addTo(this@TaxController)
        }

        taxDetails.taxes.forEachIndexed { index, tax ->
            TaxRowModel().apply {
                // The index keeps this text distinct for taxes that share a display name.
                optionalText("${tax.displayName}-$index")
                secondaryText(taxPresentationMapper.formatTax(tax))
                primaryText(taxPresentationMapper.formatAmount(tax.amount))
                addTo(this@TaxController)
            }
        }
    }
}
