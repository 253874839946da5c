package com.renmero.mobile.android.feature.shopinshop.ui.menu

/**
 * Both lists hold Any, so element types are not checked at compile time.
 */
internal data class NavItem(
    val items: List<Any>,
    val path: List<Any>
)
