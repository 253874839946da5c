/*
 * Holds the items of one menu level and the depth reported with them.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem

data class NavigationBarMenuState(
    val items: List<NavigationBarItem>,
    val depthLevel: Int,
)
