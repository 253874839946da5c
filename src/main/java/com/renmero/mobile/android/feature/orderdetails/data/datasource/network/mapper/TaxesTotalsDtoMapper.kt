/*
 * Builds tax details from a given price and a tax totals DTO, using that price as the subtotal,
 * leaving the note empty and copying each tax's name, amount and rate in order.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import dagger.Reusable
import org.joda.money.Money

@Reusable
class TaxesTotalsDtoMapper {

    fun toTaxDetails(totalPriceWithMembershipSavingsPrice: Money?, taxesTotals: TaxesTotalsDto?): TaxDetails? {
        // Any missing input or an empty tax list gives null, so callers never get TaxDetails
        // without taxes.
        if (totalPriceWithMembershipSavingsPrice == null || taxesTotals == null || taxesTotals.taxes.isEmpty()) {
            return null
        }

        return TaxDetails(
            subTotal = totalPriceWithMembershipSavingsPrice,
            note = null,
            taxes = taxesTotals.taxes.map { Tax(it.name, it.amount, it.rate) }
        )
    }
}
