/*
 * Reports each page view once its products state first succeeds: every non-null id is paired with
 * the first successful state and passed to ReportSuccessfulPageLoadsCollector.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

internal class ReportSuccessfulPageLoads(private val viewModel: BrowseItemsViewModel) {
    /**
     * flatMapLatest abandons an older id's wait once a newer id arrives, and distinctUntilChanged
     * skips a pair equal to the one just reported.
     */
    suspend fun run() {
        // For each page view id, pairs it with the first successfully loaded products state.
        viewModel.pageViewIdFlow
            .filterNotNull()
            .flatMapLatest { pageViewId ->
                viewModel.productsState
                    .asFlow()
                    .filter { it.toState() is BrowseItemsProductsState.State.SuccessfulResult }
                    .take(1)
                    .map { pageViewId to it }
            }
            .distinctUntilChanged()
            .collectLatest(ReportSuccessfulPageLoadsCollector(viewModel)::emit)
    }
}
