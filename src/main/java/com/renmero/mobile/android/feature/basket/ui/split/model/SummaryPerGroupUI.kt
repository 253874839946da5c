/*
 * Holds one group's name and summary lines, with a nullable subtotal line.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

data class SummaryPerGroupUI(
    val groupName: String,
    val summaryLines: List<SummaryLineUI>,
    val subtotal: SummaryLineUI?,
)
