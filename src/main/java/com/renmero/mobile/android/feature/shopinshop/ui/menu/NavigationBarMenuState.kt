package com.renmero.mobile.android.feature.shopinshop.ui.menu

/**
 * Items shown at one menu level; depthLevel 0 is the top level.
 */
data class NavigationBarMenuState(
    val items: List<NavItem>,
    val depthLevel: Int,
)
