/*
 * Runs store id checks and store changes on the IO dispatcher and publishes each outcome as a
 * StoreSelectorStatus through LiveData. Both public actions launch in viewModelScope, and failures
 * from either path go through handleError, which turns known store change errors into statuses.
 * The imported domain StoreSelectorStatus takes precedence over the same-named type in this
 * package.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.storeselector.domain.StoreSelectorStatus
import com.renmero.mobile.android.feature.storeselector.domain.model.StoreIdStatus
import com.renmero.mobile.android.feature.storeselector.domain.usecase.ChangeStoreUseCaseImpl
import com.renmero.mobile.android.feature.storeselector.domain.usecase.CheckStoreIdUseCase
import com.renmero.mobile.android.lib.storeselector.domain.exception.ChangeStoreError
import com.renmero.mobile.android.lib.storeselector.domain.usecase.ChangeStoreUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StoreSelectorViewModel @Inject constructor(
    private val checkStoreId: CheckStoreIdUseCase,
    changeStore: ChangeStoreUseCaseImpl,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : ViewModel() {

    /**
     * Keeps only the interface type of the injected implementation, so the rest of the class calls
     * changeStore through ChangeStoreUseCase.
     */
    private val changeStore: ChangeStoreUseCase = changeStore

    /**
     * Written with value rather than postValue; each write runs after withContext has returned to
     * viewModelScope's main dispatcher.
     */
    private val _status = MutableLiveData<StoreSelectorStatus>()
    val status: LiveData<StoreSelectorStatus> = _status

    fun checkStoreIdStatus() {
        viewModelScope.launch {
            runCatching {
                withContext(appCoroutinesDispatchers.ioDispatcher) { checkStoreId() }
            }.fold(
                onSuccess = { storeIdStatus ->
                    _status.value = when (storeIdStatus) {
                        // NoSelected maps to StoreIdNotFound; any Present value maps to
                        // StoreIdFound, discarding its contents.
                        StoreIdStatus.NoSelected -> StoreSelectorStatus.StoreIdNotFound
                        is StoreIdStatus.Present -> StoreSelectorStatus.StoreIdFound
                    }
                },
                onFailure = { handleError(it) },
            )
        }
    }

    fun updateStoreId(storeId: String, confirmed: Boolean) {
        viewModelScope.launch {
            runCatching {
                // The use case result is taken as the new store id and published as StoreChanged.
                withContext(appCoroutinesDispatchers.ioDispatcher) { changeStore.changeStore(storeId, confirmed) }
            }.fold(
                onSuccess = { newStoreId -> _status.value = StoreSelectorStatus.StoreChanged(newStoreId) },
                onFailure = { handleError(it) },
            )
        }
    }

    // Maps store change errors to a status; any other error is rethrown
    fun handleError(throwable: Throwable) {
        // Errors outside ChangeStoreError are rethrown from the failure handler, so they escape
        // the launched coroutine instead of becoming a status.
        _status.value = when (throwable) {
            is ChangeStoreError.StoreIdNotFound -> StoreSelectorStatus.StoreIdNotFound
            is ChangeStoreError.NeedsUserConfirmation ->
                StoreSelectorStatus.StoreIdChangeRequireUserConfirmation(throwable.storeId)
            is ChangeStoreError.StoreIdVerificationError -> StoreSelectorStatus.StoreIdVerificationError
            is ChangeStoreError.StoreIdAlreadyPresent -> StoreSelectorStatus.StoreIdAlreadyPresent(throwable.storeId)
            else -> throw throwable
        }
    }
}
