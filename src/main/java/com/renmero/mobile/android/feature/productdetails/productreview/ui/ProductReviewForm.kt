/*
 * Three constants for the review form's title, review and nickname entries.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

enum class ProductReviewForm {
    TITLE,
    REVIEW,
    NICKNAME,
}
