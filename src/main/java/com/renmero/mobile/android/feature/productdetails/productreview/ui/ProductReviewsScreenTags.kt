/*
 * Declares an empty internal object with no members of its own.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

internal object ProductReviewsScreenTags
