/*
 * Converts order summary line DTOs into domain lines, keeping only entries with a known type and
 * an amount.
 */
package app.domain.mapper

import app.product.remote.dto.OrderSummaryDto
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine

open class OrderSummaryLineMapper {

    open fun toOrderSummaryLines(lines: List<OrderSummaryDto.LinesDto>?): MutableList<OrderSummaryLine> {
        val orderSummaryLines = mutableListOf<OrderSummaryLine>()
        // A null list gives an empty list; a line is dropped when its type is null or
        // unrecognised, or its amount is null; a missing title becomes empty.
        lines?.forEach { lineDto ->
            val line = lineDto.type?.toLineType()?.let { type ->
                lineDto.amount?.let { OrderSummaryLine(lineDto.title.orEmpty(), it, type) }
            }
            if (line != null) {
                orderSummaryLines.add(line)
            }
        }
        return orderSummaryLines
    }

    private fun String.toLineType(): OrderSummaryLine.LineType? = when (this) {
        "charge" -> OrderSummaryLine.LineType.Charge
        "saving" -> OrderSummaryLine.LineType.Saving
        else -> null
    }
}
