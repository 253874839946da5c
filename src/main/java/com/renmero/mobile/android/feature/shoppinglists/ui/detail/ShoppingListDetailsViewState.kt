/*
 * Holds the state of the shopping list details screen in two shapes. The flat record keeps a
 * nullable list and a nullable error beside a loading flag, so each field must be checked on its
 * own. The nested sealed State allows exactly one of three cases: full-screen loading, full-screen
 * error, or a success that always carries a non-null list. The record also fulfils
 * ProductUIConfigsViewState through its productUIConfigs override.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState

data class ShoppingListDetailsViewState(
    val shoppingList: ShoppingList?,
    val productIds: List<String>,
    val alternativesViewState: AlternativesViewState,
    val error: Throwable?,
    val loading: Boolean,
    val savingsInfoUrl: String?,
    override val productUIConfigs: ProductUIConfigs?,
) : ProductUIConfigsViewState {

    sealed class State {
        object FullScreenLoading : State()

        data class FullScreenError(val error: Throwable) : State()

        /**
         * Unlike the outer record, this case requires a non-null list and has no error or loading
         * fields, so a success can never also show an error or a spinner.
         */
        data class SuccessfulResult(
            val shoppingList: ShoppingList,
            val productIds: List<String>,
            val alternativesViewState: AlternativesViewState,
            val productUIConfigs: ProductUIConfigs?,
            val savingsInfoUrl: String?,
        ) : State()
    }
}
