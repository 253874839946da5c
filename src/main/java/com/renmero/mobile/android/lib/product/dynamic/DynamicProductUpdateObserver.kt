/*
 * Contract for registering update callbacks that are tied to a given coroutine scope.
 */
package com.renmero.mobile.android.lib.product.dynamic

import kotlinx.coroutines.CoroutineScope

interface DynamicProductUpdateObserver {

    fun subscribe(coroutineScope: CoroutineScope, callbacks: DynamicProductUpdateCallbacks)
}
