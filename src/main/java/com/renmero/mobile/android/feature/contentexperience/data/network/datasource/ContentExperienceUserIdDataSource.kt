/*
 * Turns the remote id lookup into a nullable result for callers.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network.datasource

import com.renmero.mobile.android.feature.contentexperience.data.network.ContentExperienceUserRestClient
import timber.log.Timber

class ContentExperienceUserIdDataSource(
    private val restClient: ContentExperienceUserRestClient
) {
    suspend fun getCxUserId(): String? {
        // Any Exception from the call, such as a network or parsing error, is logged and mapped to
        // null, so callers can't tell a failure from a missing id.
        return try {
            restClient.getContentExperienceUserId().cxUserId
        } catch (e: Exception) {
            Timber.e("failed to get contentExperienceUserId")
            null
        }
    }
}
