/*
 * Gives the domain layer menu campaigns from a single shared instance. It moves the network fetch
 * onto the app's IO dispatcher.
 */
package com.renmero.mobile.android.feature.menucampaigns.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.menucampaigns.data.model.MenuCampaign
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@OpenForTesting
@Singleton
class MenuCampaignsRepository @Inject constructor(
    private val networkDataSource: CampaignsNetworkDataSource,
    private val dispatcher: AppCoroutinesDispatchers,
) {
    /**
     * Nothing is cached, so each call runs a fresh network fetch through the data source.
     */
    suspend fun getMenuCampaign(): List<MenuCampaign> {
        return withContext(dispatcher.ioDispatcher) {
            networkDataSource.getMenuCampaigns()
        }
    }
}
