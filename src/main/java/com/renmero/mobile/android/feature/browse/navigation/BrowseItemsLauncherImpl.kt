/*
 * Maps BrowseItemsParams onto BrowseItemsFragmentArgs and opens the browse items destination
 * through the fragment's nav controller, using navigateSafelyWithArgs.
 */
package com.renmero.mobile.android.feature.browse.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.browse.R
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragmentArgs
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsLauncher
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams

class BrowseItemsLauncherImpl : BrowseItemsLauncher {
    override fun launch(fragment: Fragment, params: BrowseItemsParams) {
        // Each entry of items is cast to Category, so a non-Category element throws; a null items
        // list stays null.
        val items = params.items?.map { it as Category }?.toTypedArray()
        // The title argument comes from params.categoryId, falling back to an empty string when it
        // is null.
        val title = params.categoryId ?: ""
        val source = params.source
        // highlighted feeds the fragment's isPromotions argument.
        val highlighted = params.highlighted
        val category = params.category
        val tagReference = params.tagReference
        val uuid = params.uuid
        val itemsFragmentArgs = BrowseItemsFragmentArgs(
            tagHistory = items,
            category = category,
            title = title,
            tagReference = tagReference,
            sourceEventId = uuid,
            source = source,
            isPromotions = highlighted,
        )
        fragment.findNavController().navigateSafelyWithArgs(fragment, R.id.browse_items_fragment, args = itemsFragmentArgs.toBundle())
    }
}
