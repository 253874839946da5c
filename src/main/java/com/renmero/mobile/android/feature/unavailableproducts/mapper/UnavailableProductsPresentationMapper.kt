package com.renmero.mobile.android.feature.unavailableproducts.mapper

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper

/**
 * Holds only the money formatter and the order-changes mapper, with no state of its own.
 */
class UnavailableProductsPresentationMapper(
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val orderChangesPresentationMapper: OrderChangesPresentationMapper,
)
