/*
 * Pairs an overall rating with a count, made Parcelable through the Parcelize plugin.
 */
package com.renmero.mobile.android.core.common.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductRatingSummary(val overallRating: Float, val count: Int) : Parcelable
