/*
 * Parcelable record linking a quantity restriction group id to its Double contribution.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuantityRestrictionGroup(
    val quantityRestrictionGroupId: String,
    val contribution: Double,
) : Parcelable
