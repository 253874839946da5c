/*
 * Holds the current product display configuration in a state flow that starts as null. When the
 * CONFIGURABLE_FOP flag is on, construction fills it from a bundled JSON asset.
 * updateProductUIConfigs later replaces it with the mapped server response, and observers read
 * both through the one flow.
 */
package com.renmero.mobile.android.lib.product.data

import android.content.res.AssetManager
import com.google.gson.Gson
import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.generated.dto.FopConfigurationDto
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.domain.repository.ProductUIConfigsRepository
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ProductUIConfigsRepositoryImpl(
    dispatchers: AppCoroutinesDispatchers,
    private val restClient: ProductUiConfigsRestClient,
    private val mapper: ProductUiConfigsMapper,
    assetManager: AssetManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : RetrofitRepo(dispatchers), ProductUIConfigsRepository {
    /**
     * Shared holder behind observeProductUIConfigs; null means neither the asset nor the network
     * has supplied a configuration yet.
     */
    private val uiConfigs: MutableStateFlow<ProductUIConfigs?> = MutableStateFlow(null)

    init {
        if (isFeatureEnabled.isEnabled(FeatureFlag.CONFIGURABLE_FOP)) {
            try {
                // Reading and Gson parsing run on the constructing thread; only the mapping is
                // deferred to the coroutine.
                val dto = Gson().fromJson(assetManager.open("display-configs.json").bufferedReader().use { it.readText() }, FopConfigurationDto::class.java)
                // The value is set asynchronously and only while still null, so observers may see null first.
                GlobalScope.launch {
                    // compareAndSet stops the bundled value from overwriting a server value that
                    // updateProductUIConfigs stored before this coroutine ran.
                    uiConfigs.compareAndSet(
                        null,
                        mapper.mapToProductUIConfigs(dto!!),
                    )
                }
            } catch (e: Exception) {
                // A missing asset or malformed JSON is only logged, so the flow stays null until a
                // network update arrives.
                Timber.d(e)
            }
        }
    }

    override suspend fun updateProductUIConfigs() {
        // Fetches the ANDROID configuration; transform maps its receiver and emits
        // unconditionally, replacing any asset-based value.
        executeRequest(
            request = { restClient.getFopConfiguration("ANDROID") },
            transform = {
                uiConfigs.emit(
                    mapper.mapToProductUIConfigs(this!!),
                )
            },
        )
    }

    override fun observeProductUIConfigs(): StateFlow<ProductUIConfigs?> = uiConfigs
}
