/*
 * Builds a display delta line from a title and a money amount, formatting the amount with the
 * injected money formatter.
 */
package com.renmero.mobile.android.lib.summarywidget.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.lib.summarywidget.model.DeltaLine
import org.joda.money.Money

class DeltasPresentationMapper(
    private val resource: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
) {

    fun createDeltaLine(title: String, money: Money): DeltaLine? {
        // Joda's isPositive means strictly above zero, so 0.00 or any negative amount gives null
        // instead of a line.
        return if (money.isPositive) {
            DeltaLine(
                title = title,
                amount = moneyFormatter.formatMoney(money),
            )
        } else {
            null
        }
    }

}
