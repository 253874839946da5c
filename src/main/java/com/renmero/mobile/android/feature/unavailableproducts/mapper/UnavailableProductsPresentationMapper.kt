/*
 * Holds a money formatter and an order-changes presentation mapper together, with no behaviour of
 * its own.
 */
package com.renmero.mobile.android.feature.unavailableproducts.mapper

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper

class UnavailableProductsPresentationMapper internal constructor(
    internal val moneyPresentationFormatter: MoneyPresentationFormatter,
    internal val orderChangesPresentationMapper: OrderChangesPresentationMapper,
)
