/*
 * Wraps an Android Resources instance in an internal class with no other members.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import android.content.res.Resources

internal class WriteProductReviewMapper(val resources: Resources)
