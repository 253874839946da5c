/*
 * Chooses how basket products show: as list rows or grid cards.
 */
package com.renmero.mobile.android.feature.basket.ui

enum class BasketViewType {
    LIST,
    GRID
}
