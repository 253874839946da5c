/*
 * Pushes a new page view id into the view model's page-view state.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import java.util.UUID

internal suspend fun OrderV2ViewModel.onPageViewIdChanged(pageViewId: UUID) {
    pageViewIdState.emit(pageViewId)
}
