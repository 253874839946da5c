/*
 * Holds the inputs for the navigation menu: the navigation bar to show, its category type and a
 * page view id that may be null.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import java.util.UUID

data class NavigationBarMenuBottomSheetFragmentArgs(
    val navigationBar: NavigationBar,
    val categoryType: CategoryType,
    val pageViewId: UUID?
) {
    companion object
}
