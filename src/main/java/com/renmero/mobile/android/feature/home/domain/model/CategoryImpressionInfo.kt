/*
 * Holds one category impression: the category's id, its sequence number and its category type.
 */
package com.renmero.mobile.android.feature.home.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType

@StabilityInferred(parameters = 1)
data class CategoryImpressionInfo(
    val categoryId: String,
    val sequence: Int,
    val categoryType: CategoryType,
)
