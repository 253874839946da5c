/*
 * Registers a product reviews page view event, then asks for the reviews compose view to be shown
 * fully on screen.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.util.requestFullViewOnScreen

internal class ProductDetailsFragmentUpdateState14(
    private val receiver: ProductDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.viewModel.apply {
            // Both steps run on every invocation, so repeated calls reach register again.
            pageViewEventReporterHelper.register(PageViewEvent.productReviews)
            receiver.binding.reviewsComposeView.requestFullViewOnScreen(true)
        }
    }
}
