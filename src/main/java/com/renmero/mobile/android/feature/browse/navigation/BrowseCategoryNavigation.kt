/*
 * Contract for acting on a browse-categories event, with a callback that implementations use to
 * record visited categories.
 */
package com.renmero.mobile.android.feature.browse.navigation

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesEvent

interface BrowseCategoryNavigation {
    fun navigate(event: BrowseCategoriesEvent, addToTagHistory: (Category?) -> Unit)
}
