package com.renmero.mobile.android.feature.menucampaigns

import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.menucampaigns.data.CampaignsNetworkDataSource
import com.renmero.mobile.android.lib.menucampaigns.data.network.MenuCampaignsRestClient
import com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper.MenuCampaignResultMapper
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Browse tab's menu campaigns as the app's campaign data source reads them from the backend stand-in: only the
 * campaigns open today, in their position order, each tile numbered in the order the server lists it.
 */
@RunWith(RobolectricTestRunner::class)
class MenuCampaignsTest {

    @Test
    fun onlyOpenCampaignsInPositionOrderWithTheirTilesNumbered() {
        val backend = startBackend()
        try {
            val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
            val campaigns = runBlocking {
                withContext(Dispatchers.IO) {
                    val retrofit = DaggerShoppingApplication_HiltComponents_SingletonC.create(app).retrofit()
                    CampaignsNetworkDataSource(retrofit.create(MenuCampaignsRestClient::class.java), MenuCampaignResultMapper()).getMenuCampaigns()
                }
            }
            // The seed's winter campaign closed in 2020, so only the breakfast one is served.
            assertEquals(listOf("Breakfast ideas"), campaigns.map { it.label })
            val tiles = campaigns.single().items
            assertEquals(listOf("Fresh bread" to "0", "Eggs" to "1", "Greenfield shop" to "2", "Spring offer" to "3", "Coupons" to "4"), tiles.map { it.label to it.sequence })
            assertEquals("renmero://browse/bakery-bread", tiles.first().targetUri)
        } finally {
            backend.stop()
        }
    }
}
