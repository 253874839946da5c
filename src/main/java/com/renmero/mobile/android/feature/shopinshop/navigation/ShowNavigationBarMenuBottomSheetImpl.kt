/*
 * Shows the navigation-bar menu as a bottom-sheet fragment, passing it the bar, the category type
 * and the page view id through its arguments bundle.
 */
package com.renmero.mobile.android.feature.shopinshop.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.feature.shopinshop.ui.menu.NavigationBarMenuBottomSheetFragment
import com.renmero.mobile.android.lib.shopinshop.navigation.ShowNavigationBarMenuBottomSheet
import java.util.UUID

class ShowNavigationBarMenuBottomSheetImpl : ShowNavigationBarMenuBottomSheet {
    override fun show(fragmentManager: FragmentManager, navigationBar: NavigationBar, categoryType: CategoryType, uuid: UUID?) {
        NavigationBarMenuBottomSheetFragment()
            .apply {
                // bundleOf stores each value under a fixed string key, and a null uuid is stored
                // as null.
                arguments = bundleOf(
                    "argNavBar" to navigationBar,
                    "argCategoryType" to categoryType,
                    "argPageViewId" to uuid,
                )
            }
            .show(fragmentManager, "NavigationBarMenuBottomSheet")
    }
}
