/*
 * Contract for observing save-and-share updates in a caller-given coroutine scope, reporting
 * through a callback.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import kotlinx.coroutines.CoroutineScope

interface DynamicSaveAndShareUpdateObserver {

    fun observe(scope: CoroutineScope, callback: SaveAndShareOperationDoneCallback)
}
