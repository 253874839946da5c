/*
 * Describes one browse category as a Parcelable value; @Parcelize generates the Parcel writing and
 * reading from the constructor properties, so any new property must itself be parcelable.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import kotlinx.parcelize.Parcelize

/**
 * Callers may omit imageId, imageResId and categoryType, which take their defaults, but name and
 * retailerCategoryId must be passed even when null.
 */
@OpenForTesting
@Parcelize
data class Category(
    val id: CatalogueTagReference,
    val name: String?,
    val productCount: Int,
    val categoryCount: Int,
    val imageId: String? = null,
    val imageResId: Int? = null,
    val retailerCategoryId: String?,
    val categoryType: CategoryType = CategoryType.DefaultCategory
) : Parcelable
