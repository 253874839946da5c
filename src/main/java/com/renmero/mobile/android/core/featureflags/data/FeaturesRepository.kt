package com.renmero.mobile.android.core.featureflags.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.data.datasource.FeaturesDataSource
import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureServerDao
import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureUserDao
import com.renmero.mobile.android.core.testing.OpenForTesting
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

@OpenForTesting
@Singleton
@StabilityInferred(parameters = 0)
open class FeaturesRepository internal constructor(
    internal val featureServerDao: FeatureServerDao,
    internal val featureUserDao: FeatureUserDao,
    internal val buildConfigProvider: BuildConfigProvider,
    internal val featureDataSource: FeaturesDataSource
) {

    /**
     * Must stay above init. Property initialisers run in order, so if declared later it would
     * reset the map that loadFeatures fills.
     */
    internal var features: MutableMap<String, Boolean> = hashMapOf()

    /**
     * Reads both DAOs synchronously on the constructing thread and logs how long it took.
     */
    init {
        val start = System.currentTimeMillis()
        loadFeatures()
        Timber.d("Loading feature flags from database: ${System.currentTimeMillis() - start}ms")
    }

    /**
     * replay = 1 gives each new collector the latest map.
     */
    internal val featureFlagsFlow = MutableSharedFlow<Boolean>(replay = 1)

    companion object

    /**
     * Server flags go in first so user values can replace them; user rows for non-overridable IDs
     * are skipped.
     */
    internal fun loadFeatures() {
        val featureFlags = hashMapOf<String, Boolean>()
        // load server features first
        featureServerDao.getAll().map { it.featureId to it.enabled }.also { featureFlags.putAll(it) }
        // get enablement and see if we can look for user's overrides
        if (isSettingEnabled(featureFlags)) {
            // there might be user's features loaded, add/replace those loaded from server
            featureUserDao.getAll().filter { it.featureId !in FeatureFlag.nonOverridableFeatureIds }.map { it.featureId to it.enabled }
                .also { featureFlags.putAll(it) }
        }
        // Replaces the map whole, so flags no longer in the database disappear.
        features = featureFlags
    }

    /**
     *  Checks the "ffsett" flag in the loaded features or in the given server features.
     *  If it's not set, the application will always look at the server list.
     */
    fun isSettingEnabled(featureFlagsServer: Map<String, Boolean>): Boolean {
        // Missing keys count as false, and either map enabling "ffsett" is enough. On the first
        // load features is still empty, so only the server map decides.
        return features["ffsett"] ?: false ||
            featureFlagsServer["ffsett"] ?: false
    }
}
