/*
 * Suspending use case contract returning Any?, so the result type is unchecked.
 */
package com.renmero.mobile.android.lib.menucampaigns.usecase

interface GetMenuCampaignsUseCase {
    suspend fun getMenuCampaigns(): Any?
}
