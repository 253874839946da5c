/*
 * Describes a parcelable filter category with its product count; the retailer category id and
 * image product id may be null.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCategory(
    val productCount: Int,
    val categoryId: String,
    val name: String,
    val retailerCategoryId: String?,
    val imageProductId: String?,
) : Parcelable
