/*
 * Declares a basket-refresh action; because invoke is an operator, callers run an instance as
 * useCase().
 */
package com.renmero.mobile.android.lib.shoppinglists.usecase

interface RefreshBasketUseCase {

    operator fun invoke()
}
