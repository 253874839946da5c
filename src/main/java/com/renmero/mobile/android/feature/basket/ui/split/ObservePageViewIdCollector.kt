/*
 * Passes each non-null page view id to setPageViewId and skips a null emission, so a null never
 * reaches the view model.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

internal class ObservePageViewIdCollector(private val viewModel: BasketSplitViewModel) :
    FlowCollector<UUID?> {

    override suspend fun emit(value: UUID?) {
        if (value != null) {
            viewModel.setPageViewId(value)
        }
    }
}
