package com.renmero.mobile.android.feature.shopinshop.ui.menu

import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem

/**
 * One menu level: its items and the path of indexes that leads to it from the bar.
 */
internal data class NavItem(
    val items: List<NavigationBarItem>,
    val path: List<Int>
)
