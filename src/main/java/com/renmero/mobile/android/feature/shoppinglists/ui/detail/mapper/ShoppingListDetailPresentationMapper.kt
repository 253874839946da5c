/*
 * Keeps Android resources, a money formatter and a date-and-time formatter as private constructor
 * dependencies. It declares no methods of its own.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter

class ShoppingListDetailPresentationMapper(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
)
