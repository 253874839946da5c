/*
 * Pairs an optional category name and retailer id with a list of Category values.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

data class CategoryCategories(
    val categoryName: String?,
    val retailerCategoryId: String?,
    val categories: List<Category>
)
