/*
 * Declares an empty singleton object that has no members.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

public object ProductReviewUITags
