/*
 * Defines the entry point that opens the basket screen from a Context.
 */
package com.renmero.mobile.android.lib.basket.domain.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import org.joda.money.Money
import org.joda.time.DateTime

interface BasketLauncher {
    /**
     * Only context and time must be passed. The header shows by default, while footer and savings
     * default to false and the other arguments to null.
     */
    fun launchBasket(
        context: Context,
        time: DateTime?,
        showHeader: Boolean = true,
        showFooter: Boolean = false,
        showSavings: Boolean = false,
        minimumThreshold: TaxationMoney? = null,
        remainingAmount: Money? = null,
        editOrderResult: EditOrderResult? = null,
    )
}
