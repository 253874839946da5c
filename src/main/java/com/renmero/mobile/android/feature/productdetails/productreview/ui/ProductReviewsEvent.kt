/*
 * Sealed set of one-off reviews screen events, holding just the GoToLogin object.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

internal sealed class ProductReviewsEvent {
    object GoToLogin : ProductReviewsEvent()
}
