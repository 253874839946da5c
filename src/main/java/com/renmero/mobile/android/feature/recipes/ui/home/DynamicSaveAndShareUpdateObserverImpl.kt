/*
 * Relays finished save and unsave operations to a callback. It collects the use case's flow in a
 * coroutine launched in the caller's scope, and each emission triggers onOperationDone.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.domain.usecase.SaveOrUnSaveOperationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DynamicSaveAndShareUpdateObserverImpl(
    private val saveOrUnSaveOperationUseCase: SaveOrUnSaveOperationUseCase
) : DynamicSaveAndShareUpdateObserver {
    override fun observe(
        scope: CoroutineScope,
        saveAndShareOperationDoneCallback: SaveAndShareOperationDoneCallback
    ) {
        scope.launch {
            // The emitted value is ignored. Collection lasts until the flow completes or the scope
            // is cancelled.
            saveOrUnSaveOperationUseCase().collect {
                saveAndShareOperationDoneCallback.onOperationDone()
            }
        }
    }
}
