package com.renmero.mobile.android.feature.checkout.inappreview.data

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository

/**
 * Keeps review launch state in PreferenceStore, with times taken from timeProvider.
 */
internal class RatingRepositoryImpl(
    private val preferences: PreferenceStore,
    private val timeProvider: TimeProvider,
) : RatingRepository {

    /**
     * An inAppReviewShownTime of 0 counts as not launched; any other value counts as launched.
     */
    override fun isLaunched(): Boolean = preferences.inAppReviewShownTime != 0L

    override fun markLaunched() {
        // Stores the current time from timeProvider as inAppReviewShownTime.
        val currentTime = timeProvider.currentTimeMillis()
        preferences.inAppReviewShownTime = currentTime
    }
}
