package com.renmero.mobile.android.core.featureflags.data.datasource.database

import androidx.room.Entity

/**
 * Represents a user-specific feature flag entity in the database.
 *
 * @property featureId The unique identifier of the feature.
 * @property enabled A boolean indicating whether the feature is enabled for the user.
 */
@Entity
internal data class FeatureUser(
    @JvmField val featureId: String,
    @JvmField val enabled: Boolean
)
