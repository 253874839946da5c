/*
 * Private suspend extension on BasketManagerImpl that only delegates to
 * refreshPendingBasketResult.
 */
package com.renmero.mobile.android.feature.basket.data

private suspend fun BasketManagerImpl.refreshAfterEmitBasket() = refreshPendingBasketResult()
