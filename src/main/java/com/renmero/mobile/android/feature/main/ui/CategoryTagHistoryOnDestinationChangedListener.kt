/*
 * Manages the browse tag history during navigation. The history is cleared when navigation leaves
 * the tags and categories screens while it holds tags. It is also cleared on the first destination
 * change after the categories screen.
 */
package com.renmero.mobile.android.feature.main.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.renmero.mobile.android.lib.browse.ui.items.TagHistory

class CategoryTagHistoryOnDestinationChangedListener(
    private val tagHistory: TagHistory,
) : NavController.OnDestinationChangedListener {

    private var pendingClear = false

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isTagsOrCategories = destination.id in intArrayOf(R.id.tagsFragment, R.id.categoriesFragment)

        if ((!isTagsOrCategories && tagHistory.getTags().isNotEmpty()) || pendingClear) {
            tagHistory.clear()
            pendingClear = false
        }

        // Because of this pending flag, any change away from categories clears the history, even a
        // move from categories to tags.
        if (destination.id == R.id.categoriesFragment) {
            pendingClear = true
        }
    }
}
