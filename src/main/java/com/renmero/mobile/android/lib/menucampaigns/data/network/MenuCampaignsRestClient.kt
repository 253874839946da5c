/*
 * Retrofit interface whose one suspending GET call loads the menu campaign DTO list.
 */
package com.renmero.mobile.android.lib.menucampaigns.data.network

import com.renmero.mobile.android.generated.dto.MenuCampaignDto
import retrofit2.http.GET

internal interface MenuCampaignsRestClient {
    @GET("v1/menu-campaigns")
    suspend fun fetchMenuCampaigns(): List<MenuCampaignDto>
}
