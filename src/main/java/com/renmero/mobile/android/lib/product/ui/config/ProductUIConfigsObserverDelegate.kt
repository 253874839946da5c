package com.renmero.mobile.android.lib.product.ui.config

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Provides access to the current [ProductUIConfigs] and lets callers subscribe to its changes.
 *
 * @param observerProductUiConfigs The use case for observing product UI configuration changes
 * @see ProductUIConfigsObserver for the interface being implemented
 * @see ObserverProductUiConfigsUseCase for the underlying use case
 */
public class ProductUIConfigsObserverDelegate(
    private val observerProductUiConfigs: ObserverProductUiConfigsUseCase,
) : ProductUIConfigsObserver {

    /**
     * Gets the current [ProductUIConfigs] value synchronously.
     *
     * This method provides access to the configuration value at the time of the call.
     * For reactive updates, subscribe to [subscribeToProductUIConfigsChanges].
     *
     * @return Current [ProductUIConfigs] from the use case
     */
    public fun getProductUIConfigs(): ProductUIConfigs? = observerProductUiConfigs().value

    /**
     * Subscribes to reactive updates of [ProductUIConfigs] changes.
     *
     * The provided callback will be invoked whenever the configuration changes,
     * allowing the caller to react to configuration updates.
     *
     * @param coroutineScope The scope to launch the coroutine in (e.g., viewModelScope, lifecycleScope)
     * @param onConfigUpdate Callback to invoke when configuration changes
     */
    public fun subscribeToProductUIConfigsChanges(
        coroutineScope: CoroutineScope,
        onConfigUpdate: (ProductUIConfigs?) -> Unit,
    ) {
        // Each call launches a separate collector that runs until the scope is cancelled, so
        // subscribing twice invokes the callback twice per change. The callback runs on the
        // scope's dispatcher.
        coroutineScope.launch {
            observerProductUiConfigs().collect { newConfig ->
                onConfigUpdate(newConfig)
            }
        }
    }
}
