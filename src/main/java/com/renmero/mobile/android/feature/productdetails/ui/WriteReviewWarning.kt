/*
 * Shows the write-review warning text as a warning-status notification directly through the view
 * model, rather than emitting an event on its events flow.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal class WriteReviewWarning(
    private val viewModel: ProductDetailsViewModel
) {

    public suspend fun invokeSuspend() {
        viewModel.showNotification(NotificationData.Status.WARNING, viewModel.resources.getString(R.string.product_details_reviews_write_review_warning), true)
    }
}
