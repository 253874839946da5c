/*
 * Immutable value describing one home category card; every field other than id, index and
 * categoryType is optional.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference

/**
 * Both imageResId and imageUrl can be set at once, and this class does not choose between them.
 */
data class HomeCategoryCardState(
    val category: Category? = null,
    val id: CatalogueTagReference,
    val index: Int,
    val imageResId: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val categoryType: CategoryType
)
