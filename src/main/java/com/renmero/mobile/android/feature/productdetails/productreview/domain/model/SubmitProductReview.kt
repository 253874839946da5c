/*
 * Carries a new review's rating with optional title, text and nickname.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.domain.model

internal data class SubmitProductReview(val rating: Int, val title: String?, val review: String?, val nickname: String?)
