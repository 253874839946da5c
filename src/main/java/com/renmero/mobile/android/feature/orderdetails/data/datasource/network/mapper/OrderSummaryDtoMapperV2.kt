/*
 * Turns generated summary-line DTOs into domain order summary lines. Each line's type string picks
 * Saving or Charge, and its sub-type goes through SummaryLineSubTypeMapper; the other fields pass
 * through unchanged.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.SummaryLineSubTypeMapper
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.SummaryLineDtoV2
import dagger.Reusable

@Reusable
@OpenForTesting
open class OrderSummaryDtoMapperV2 {

    @Suppress("Detekt.LongMethod")
    fun toOrderSummaryLines(lines: List<SummaryLineDtoV2>?): List<OrderSummaryLine> {
        // A null list gives an empty list, and a line whose type is not exactly "saving" or
        // "charge" (for example "Saving" or null) is dropped while the remaining lines keep their
        // order.
        return lines?.mapNotNull { line ->
            val type = when (line.type) {
                TYPE_SAVING -> OrderSummaryLine.Type.Saving
                TYPE_CHARGE -> OrderSummaryLine.Type.Charge
                else -> null
            } ?: return@mapNotNull null

            OrderSummaryLine(
                title = line.title,
                note = line.note,
                amount = line.amount,
                type = type,
                subType = SummaryLineSubTypeMapper.toOrderSummaryLineSubType(line.subType)
            )
        }.orEmpty()
    }

    private companion object {
        private const val TYPE_SAVING = "saving"
        private const val TYPE_CHARGE = "charge"
    }
}
