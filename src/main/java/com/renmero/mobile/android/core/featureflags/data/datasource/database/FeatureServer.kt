package com.renmero.mobile.android.core.featureflags.data.datasource.database

import androidx.room.Entity

/**
 * Represents a feature server entity in the local database.
 * This entity is used to store feature flags server responses.
 *
 * @property featureId The ID of the feature flag.
 * @property enabled Indicates whether the feature flag is enabled.
 */
@Entity
internal data class FeatureServer(
    @JvmField val featureId: String,
    @JvmField val enabled: Boolean
)
