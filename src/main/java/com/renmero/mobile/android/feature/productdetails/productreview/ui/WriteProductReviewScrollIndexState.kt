/*
 * Carries a single ScrollIndex in a data class with value-based equality.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

internal data class WriteProductReviewScrollIndexState(val scrollIndex: ScrollIndex)
