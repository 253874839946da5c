/*
 * Starts adding NorvoLix items for an optional order and signals when the screen may move on. On
 * creation it sets loadingState to Waiting and subscribes to the repository state stream, turning
 * each finished result into ReadyToNavigate with the items. The subscription is registered with
 * addDisposable so it is released on clearing.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.norvolix.domain.usecase.AddNorvoLixItemsUseCase
import com.renmero.mobile.android.feature.norvolix.domain.usecase.ObserveNorvoLixItemsUseCase
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.UUID

@OpenForTesting
class NorvoLixLoadingViewModel @AssistedInject constructor(
    schedulers: AppSchedulers,
    observeNorvoLixItems: ObserveNorvoLixItemsUseCase,
    addNorvoLixItems: AddNorvoLixItemsUseCase,
    @Assisted orderId: UUID?,
) : AutoClearViewModel() {

    val loadingState = MutableLiveData<LoadingState>()

    init {
        // The add call is not awaited, so its completion is seen only through the observed state
        // stream.
        viewModelScope.launch {
            addNorvoLixItems(orderId)
        }

        // Set directly with value, so init must run on the main thread, and observers see Waiting
        // before any result.
        loadingState.value = LoadingState.Waiting
        // Unfinished states are dropped; an error navigates with no items. Results switch to mainThread because LiveData.value must
        // be set there.
        observeNorvoLixItems()
            .subscribeOn(schedulers.io)
            .filter { it is Resource.Success || it is Resource.Error }
            .map<LoadingState> { LoadingState.ReadyToNavigate(NorvoLixState(if (it is Resource.Success) it.data else emptyList())) }
            .observeOn(schedulers.mainThread)
            .subscribe(::onLoadingStateChanged)
            .addDisposable()
    }

    private fun onLoadingStateChanged(state: LoadingState) {
        loadingState.value = state
    }

    /**
     * Needed because orderId is assisted and cannot come from the Dagger graph, so callers supply
     * it through create.
     */
    @AssistedFactory
    interface Factory {

        fun create(orderId: UUID?): NorvoLixLoadingViewModel
    }
}
