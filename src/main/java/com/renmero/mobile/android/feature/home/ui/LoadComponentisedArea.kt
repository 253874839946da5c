/*
 * Fetches the componentised area configuration and stores it in the view state; on failure, only
 * the error message is logged and the state is kept.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.util.archcomponents.result.Result

import timber.log.Timber

private suspend fun HomeViewModel.loadComponentisedArea() {
    when (val result = getComponentisedAreaUseCase()) {
        is Result.Success -> {
            val componentisedAreaConfig = result.data
            viewStateLiveData.value = viewStateLiveData.value?.copy(componentisedArea = componentisedAreaConfig)
        }
        is Result.Failure -> Timber.d(result.error.message)
    }
}
