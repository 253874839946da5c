/*
 * Posts an add-to-regulars request to the view model's userActions as an Event that carries the
 * product and its list analytics data.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.util.archcomponents.Event

class AddToRegularsCallback(
    private val viewModel: RegularsViewModel
) {

    operator fun invoke(productItem: ProductItem, analytics: AnalyticsProductListData) {
        viewModel.userActions.value = Event(RegularsViewModel.UserAction.AddToRegulars(productItem, analytics))
    }
}
