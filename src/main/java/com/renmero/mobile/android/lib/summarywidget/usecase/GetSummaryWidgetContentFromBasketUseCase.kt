/*
 * Declares one contract that turns a basket into summary widget content, steered by flags for
 * expansion labels, separate summary lines and the collapsed state.
 */
package com.renmero.mobile.android.lib.summarywidget.usecase

import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.core.basket.domain.model.Basket

interface GetSummaryWidgetContentFromBasketUseCase {
    fun getSummaryWidgetContent(
        basket: Basket,
        isExpansionLabelsEnabled: Boolean,
        shouldDisplaySeparateSummaryLines: Boolean,
        isCollapsed: Boolean,
    ): SummaryWidgetContent
}
