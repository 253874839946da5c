/*
 * Holds a composable lambda that draws the category dialog content with three fixed sample
 * categories and callbacks that do nothing, showing the layout without real data.
 */
package com.renmero.mobile.android.feature.filters.ui.categories

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.FilterCategory

internal val filterCategoriesDialogScreenLambda: @Composable () -> Unit = {
    FilterCategoryDialogContent(
        categories = listOf(
            FilterCategory(0, "1", "Category 1", null, null),
            FilterCategory(0, "2", "Category 2", null, null),
            FilterCategory(0, "3", "Category 3", null, null),
        ),
        onCategorySelected = {},
        onClose = {},
    )
}
