/*
 * Input for the summary widget, built by SummaryStateMapper from a Success state; isExternalWallet
 * takes the payment state's isWalletAvailable flag.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

data class SummaryState(
    val summary: SummaryWidgetContent,
    val requestExpandedState: EventState<Boolean>,
    val isExternalWallet: Boolean
)
