/*
 * Suspends while emitting the given flag into quantityUpdateInProgressFlow on the manager.
 */
package com.renmero.mobile.android.feature.basket.data

private suspend fun BasketManagerImpl.setQuantityUpdateInProgress(inProgress: Boolean) =
    quantityUpdateInProgressFlow.emit(inProgress)
