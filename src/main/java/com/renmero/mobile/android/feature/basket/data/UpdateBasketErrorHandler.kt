/*
 * Returns a lambda that forwards each Throwable to the manager's handleError.
 */
package com.renmero.mobile.android.feature.basket.data

private fun BasketManagerImpl.UpdateBasketErrorHandler(): (Throwable) -> Unit = { throwable -> handleError(throwable) }
