/*
 * Private suspend extension that delegates straight to refreshPendingBasketResult, adding nothing.
 */
package com.renmero.mobile.android.feature.basket.data

private suspend fun BasketManagerImpl.refreshPendingBasketResultOnce() = refreshPendingBasketResult()
