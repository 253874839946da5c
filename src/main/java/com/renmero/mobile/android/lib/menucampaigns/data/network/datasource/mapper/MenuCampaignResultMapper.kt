/*
 * Declares a Dagger @Reusable mapper class with no constructor arguments and no members.
 */
package com.renmero.mobile.android.lib.menucampaigns.data.network.datasource.mapper

import com.renmero.mobile.android.core.testing.OpenForTesting
import dagger.Reusable

@OpenForTesting
@Reusable
internal class MenuCampaignResultMapper() {
}
