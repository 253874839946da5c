/*
 * Declares two ways to build summary widget content from a cart checkout group. One also takes
 * whether to show payment status, and the other takes only the expansion-labels flag.
 */
package com.renmero.mobile.android.lib.summarywidget.usecase

import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.core.basket.domain.model.Cart

interface GetSummaryWidgetContentFromCartUseCase {

    fun getSummaryWidgetContent(
        group: Cart.CheckoutGroup,
        shouldShowPaymentStatus: Boolean,
        isExpansionLabelsEnabled: Boolean,
    ): SummaryWidgetContent

    fun getSummaryWidgetContentForGroup(group: Cart.CheckoutGroup, isExpansionLabelsEnabled: Boolean): SummaryWidgetContent
}
