/*
 * Handlers the home category cards receive for a category click, a see-all click and a category
 * impression.
 */
package com.renmero.mobile.android.feature.home.ui.compose

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.feature.home.domain.model.CategoryImpressionInfo

interface HomeCategoryCardCallbacks {
    fun onCategoryClick(category: Category)
    fun onSeeAllClick()
    fun onCategoryImpression(category: CategoryImpressionInfo)
}
