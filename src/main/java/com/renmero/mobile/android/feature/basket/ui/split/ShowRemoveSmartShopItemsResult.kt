/*
 * A sealed set of three singleton outcomes (Show, Hide and HideAndInvalidate) that a when
 * expression can match exhaustively.
 */
package com.renmero.mobile.android.feature.basket.ui.split

sealed class ShowRemoveSmartShopItemsResult {
    data object Show : ShowRemoveSmartShopItemsResult()
    data object Hide : ShowRemoveSmartShopItemsResult()
    data object HideAndInvalidate : ShowRemoveSmartShopItemsResult()
}
