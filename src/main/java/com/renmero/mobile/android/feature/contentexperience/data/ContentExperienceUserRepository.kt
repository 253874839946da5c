/*
 * Fetches the content experience user id from the data source, saves it in preferences, and then
 * returns whatever preferences hold. Callers therefore get the stored value read back, not the
 * fetched value passed through directly.
 */
package com.renmero.mobile.android.feature.contentexperience.data

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.preference.ContentExperiencePreferenceStore
import com.renmero.mobile.android.feature.contentexperience.data.network.datasource.ContentExperienceUserIdDataSource

@StabilityInferred(parameters = 0)
class ContentExperienceUserRepository(
    private val dataSource: ContentExperienceUserIdDataSource,
    private val preferences: ContentExperiencePreferenceStore
) {

    suspend fun getContentExperienceUserId(): String? {
        val id = dataSource.getCxUserId()
        preferences.setContentExperience(id)
        return preferences.getContentExperience()
    }
}
