/*
 * Loads loyalty information once, when the view model is created, and publishes it to observers
 * through loyaltyInfo.
 */
package com.renmero.mobile.android.feature.loyalty.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.feature.loyalty.domain.usecase.FetchLoyaltyUseCaseImpl
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo
import com.renmero.mobile.android.lib.loyalty.domain.usecase.FetchLoyaltyUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class LoyalPointsActivityViewModel @Inject constructor(fetchLoyalty: FetchLoyaltyUseCaseImpl) : AutoClearViewModel() {

    private val fetchLoyalty: FetchLoyaltyUseCase = fetchLoyalty

    /**
     * Holds no value until a fetch succeeds, and a failed fetch leaves it as it was.
     */
    val loyaltyInfo = MutableLiveData<LoyaltyInfo>()

    init {
        // Because the fetch runs in viewModelScope, it is cancelled if the view model is cleared
        // first. setValue runs on that scope's main dispatcher.
        viewModelScope.launch {
            // The qualified this calls the fetchLoyalty property. A failure is only logged and is
            // not retried.
            this@LoyalPointsActivityViewModel.fetchLoyalty()
                .onSuccess(loyaltyInfo::setValue)
                .onFailure { Timber.e(it) }
        }
    }
}
