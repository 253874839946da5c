/*
 * Routes three update streams, for lists, regulars and favorites, into one callbacks object. Each
 * call to subscribe launches one coroutine per stream in the caller's scope. Each coroutine
 * collects its flow and passes every event to the matching callback, logging before and after. The
 * collectors run until the scope is cancelled or the flow ends, so whoever owns the scope controls
 * how long they live.
 */
package com.renmero.mobile.android.feature.product.dynamic

import com.renmero.mobile.android.core.common.domain.usecase.DynamicListUpdateFlowUseCase
import com.renmero.mobile.android.lib.favorites.domain.usecase.DynamicFavoriteUpdateFlowUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.regulars.DynamicRegularUpdateFlowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DynamicProductUpdateObserverImpl(
    private val dynamicFavoriteUpdateFlow: DynamicFavoriteUpdateFlowUseCase,
    private val dynamicRegularUpdateFlow: DynamicRegularUpdateFlowUseCase,
    private val dynamicListUpdateFlow: DynamicListUpdateFlowUseCase
) : DynamicProductUpdateObserver {

    /**
     * Returns as soon as the three coroutines are launched, so the final log line does not mean
     * any collection has begun yet.
     */
    override fun subscribe(
        scope: CoroutineScope,
        dynamicProductUpdateCallbacks: DynamicProductUpdateCallbacks
    ) {
        Timber.d("Registering for List updates")
        // Separate launches keep the streams independent, so a slow list callback does not delay
        // regular or favorite events. Within one stream, each callback must return before the next
        // event is collected.
        scope.launch {
            Timber.i("Registering for List updates (in coroutine)")
            // Calling subscribe again adds more collectors, so one event can reach the callbacks
            // once per subscription.
            dynamicListUpdateFlow().collect { event ->
                Timber.i("Collected: List update!")
                dynamicProductUpdateCallbacks.onListUpdate(event)
                Timber.d("Processed: List update!")
            }
        }

        Timber.d("Registering for Regular updates")
        scope.launch {
            Timber.i("Registering for Regular updates (in coroutine)")
            dynamicRegularUpdateFlow().collect { event ->
                Timber.i("Collected: Regular update!")
                dynamicProductUpdateCallbacks.onRegularUpdate(event)
                Timber.d("Processed: Regular update!")
            }
        }

        Timber.d("Registering for Favorite updates")
        scope.launch {
            Timber.i("Registering for Favorite updates (in coroutine)")
            dynamicFavoriteUpdateFlow().collect { event ->
                Timber.i("Collected: Favorite update!")
                dynamicProductUpdateCallbacks.onFavoriteUpdate(event)
                Timber.d("Processed: Favorite update!")
            }
        }
        Timber.d("Registration complete!")
    }
}
