/*
 * Lists three basket view resource ids in one read-only set.
 */
package com.renmero.mobile.android.feature.basket.ui

public val basketViewIds: Set<Int> = setOf(
    R.id.basketWithItemsCoordinatorLayout,
    R.id.basketWithoutItemsCoordinatorLayout,
    R.id.basketFakeActionBar
)
