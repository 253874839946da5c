/*
 * Fetches recent orders and passes the outcome to updateRecentOrders wrapped as a Resource, so
 * both success and failure reach the view.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import timber.log.Timber

private suspend fun HomeViewModel.loadRecentOrders() {
    when (val response = getRecentOrders.execute()) {
        is Result.Success -> updateRecentOrders(Resource.Success(response.data))
        is Result.Failure -> {
            val cause = response.error
            Timber.d(cause)
            updateRecentOrders(Resource.Error(cause))
        }
    }
}
