/*
 * Declares a single operation that shows a navigation bar's menu for one selected category through
 * a fragment manager, with an optional related campaign id.
 */
package com.renmero.mobile.android.lib.shopinshop.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import java.util.UUID

interface ShowNavigationBarMenuBottomSheet {
    fun show(
        fragmentManager: FragmentManager,
        navigationBar: NavigationBar,
        selectedMenu: CategoryType,
        relatedCampaignId: UUID?
    )
}
