/*
 * Tracks a communications block against the current page view, then emits an event for its deep
 * link.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock

internal class ProductDetailsFragmentUpdateState11(
    private val receiver: ProductDetailsFragment,
) : (CommunicationsBlock) -> Unit {
    override fun invoke(block: CommunicationsBlock) {
        val pageViewId = receiver.viewModel.pageViewId
        // Without a pageViewId, tracking is skipped and sourceEvent stays null.
        val sourceEvent = pageViewId?.let { receiver.viewModel.communicationsBlockAnalytics.track(block, pageViewId) }
        // A block with no uri emits no event, even when tracking has already run.
        block.uri?.let { deepLink -> receiver.viewModel.emitCommunicationsBlockEvent(deepLink, sourceEvent) }
    }
}
