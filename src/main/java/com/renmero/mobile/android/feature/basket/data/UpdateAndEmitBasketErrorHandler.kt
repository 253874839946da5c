/*
 * Returns a lambda that passes any Throwable to this manager's handleError.
 */
package com.renmero.mobile.android.feature.basket.data

private fun BasketManagerImpl.UpdateAndEmitBasketErrorHandler(): (Throwable) -> Unit = { throwable -> handleError(throwable) }
