/*
 * Parcelable distance: a numeric value with its unit kept as a free-form string.
 */
package com.renmero.mobile.android.lib.address.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Distance(
    val unit: String,
    val value: Double
) : Parcelable
