/*
 * Groups the maximum character counts for a review's title, body and nickname.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

public data class ProductReviewMaxCharLength(
    val title: Int,
    val review: Int,
    val nickname: Int,
)
