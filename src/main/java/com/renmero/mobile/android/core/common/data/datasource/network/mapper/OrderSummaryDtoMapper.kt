/*
 * Converts order summary line DTOs into domain lines, keeping only those whose type string is
 * saving or charge and mapping each sub-type through SummaryLineSubTypeMapper. The class can be
 * injected, and Dagger may reuse a single instance of it.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.OrderSummaryDto
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine.Type.Charge
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine.Type.Saving
import com.renmero.mobile.android.core.testing.OpenForTesting
import dagger.Reusable

@OpenForTesting
@Reusable
open class OrderSummaryDtoMapper {

    @Suppress("ComplexMethod")
    open fun toOrderSummaryLines(
        list: List<OrderSummaryDto.LinesDto>?,
    ): ArrayList<OrderSummaryLine> {
        // A null input list gives an empty list, not null.
        val orderSummaryLines = ArrayList<OrderSummaryLine>()
        list?.forEach { it ->
            val type = when (it.type) {
                "saving" -> Saving
                "charge" -> Charge
                else -> null
            }
            // Lines with any other type string, including a different casing such as "Saving", are
            // dropped without error, and input order is kept. For example, types saving, fee and
            // charge give two lines, saving then charge.
            if (type != null) {
                orderSummaryLines.add(
                    OrderSummaryLine(
                        title = it.title,
                        note = it.note,
                        amount = it.amount,
                        type = type,
                        subType = SummaryLineSubTypeMapper.toOrderSummaryLineSubType(it.subType)
                    )
                )
            }
        }
        return orderSummaryLines
    }
}
