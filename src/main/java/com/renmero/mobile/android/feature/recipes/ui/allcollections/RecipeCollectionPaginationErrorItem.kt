/*
 * Shows the row that is appended to the grid when loading the next page fails, and forwards its
 * retry action to callbacks.onRetryClicked.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.feature.recipes.R

@SuppressWarnings("LongParameterList")
internal class RecipeCollectionPaginationErrorItem(
    private val callbacks: RecipeCollectionsCallbacks,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
    ) {
        // Reuses the general product-list pagination error text, and the action runs
        // onRetryClicked with no arguments.
        DefaultEmptyOrErrorScreen(
            modifier = Modifier.testTag("recipes-collections-should-show-pagination-error"),
            description = stringResource(R.string.general_productList_paginationError),
            onAction = callbacks::onRetryClicked,
        )
    }
}
