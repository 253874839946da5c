package com.renmero.mobile.android.lib.summarywidget.model

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine

/**
 * UI model for [OrderSummaryLine].
 */
data class SummaryLineUI(val label: LabelData, val amount: AmountData, val subtype: OrderSummaryLine.SubType?)
