/*
 * Bundles the basket screen's arguments as Navigator params that always point at BasketRoute.
 */
package com.renmero.mobile.android.lib.basket.domain.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Unlike BasketLauncher.launchBasket, showHeader defaults to false here and time defaults to null,
 * so omitting an argument does not give the same values in both.
 */
class BasketParams(
    val context: Context,
    val time: DateTime? = null,
    val showHeader: Boolean = false,
    val showFooter: Boolean = false,
    val showSavings: Boolean = false,
    val minimumThreshold: TaxationMoney? = null,
    val remainingAmount: Money? = null,
    val editOrderResult: EditOrderResult? = null,
) : Navigator.Params {
    /**
     * Stored once at construction, so every instance reports the same BasketRoute object.
     */
    override val route: Navigator.Route = BasketRoute
}
