/*
 * Holds no state or behavior, and the Int constructor discards its argument.
 */
package com.renmero.mobile.android.feature.basket.ui.split.mapper

class SmartShopItemsAnalyticsMapper() {
    constructor(i: Int) : this()
}
