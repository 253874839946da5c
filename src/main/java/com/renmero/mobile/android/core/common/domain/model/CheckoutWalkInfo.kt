/*
 * Parcelable record of an optional section name and index plus a required products-engine string.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutWalkInfo(
    val sectionName: String?,
    val sectionIndex: Int?,
    val sectionProductsEngine: String,
) : Parcelable
