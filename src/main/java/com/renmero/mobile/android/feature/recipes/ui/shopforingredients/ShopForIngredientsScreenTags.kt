/*
 * Holds the string test tags that ShopForIngredientsScreen attaches to each of its states.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

class ShopForIngredientsScreenTags {
    /**
     * Compile-time constants, so screen and tests share identical tag values.
     */
    companion object {
        const val LOADING_SCREEN = "shop-for-ingredients-loading-screen"
        const val SUCCESS_SCREEN = "shop-for-ingredients-success-screen"
        const val SUCCESS_SCREEN_WITH_EMPTY_LIST = "shop-for-ingredients-success-screen-with-empty-list"
        const val ERROR_SCREEN = "shop-for-ingredients-error-screen"
    }
}
