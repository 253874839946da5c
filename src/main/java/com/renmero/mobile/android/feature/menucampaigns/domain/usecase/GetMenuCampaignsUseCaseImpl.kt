/*
 * Implements the public GetMenuCampaignsUseCase by passing straight through to
 * MenuCampaignsRepository with no filtering or transformation. Its results and failures are the
 * repository's own.
 */
package com.renmero.mobile.android.feature.menucampaigns.domain.usecase

import com.renmero.mobile.android.feature.menucampaigns.data.MenuCampaignsRepository
import com.renmero.mobile.android.lib.menucampaigns.usecase.GetMenuCampaignsUseCase
import javax.inject.Inject

internal class GetMenuCampaignsUseCaseImpl @Inject constructor(
    private val menuCampaignsRepository: MenuCampaignsRepository,
) : GetMenuCampaignsUseCase {
    override suspend fun getMenuCampaigns() = menuCampaignsRepository.getMenuCampaign()
}
