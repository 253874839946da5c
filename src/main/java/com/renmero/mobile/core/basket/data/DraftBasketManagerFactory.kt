/*
 * Creates a basket manager for a user id and returns the concrete BasketManagerImpl type, not the
 * interface.
 */
package com.renmero.mobile.core.basket.data

import com.renmero.mobile.android.feature.basket.data.BasketManagerImpl

interface DraftBasketManagerFactory {
    fun createBasketManager(userId: String): BasketManagerImpl
}
