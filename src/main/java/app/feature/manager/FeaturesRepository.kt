package app.feature.manager

import app.di.rx.SchedulerProvider
import app.delivery.util.AppVersionProvider
import app.feature.storage.FeatureServerDao
import app.feature.storage.FeatureUserDao
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

open class FeaturesRepository(
    val appSchedulers: SchedulerProvider,
    val featureServerDao: FeatureServerDao,
    val featureUserDao: FeatureUserDao,
    val buildConfigProvider: AppVersionProvider
) {
    /**
     * The effective flags. Each loadFeatures swaps in a new map instead of editing this one.
     */
    var featureOverrides: MutableMap<String, Boolean> = HashMap()
    private val featuresSubject: PublishSubject<Map<String, Boolean>> = PublishSubject.create<Map<String, Boolean>>()

    /**
     * DAO reads run on the constructing thread, so the map is filled before the first
     * isFeatureEnabled call.
     */
    init {
        // Load the features for the first time synchronously
        val startTimeMillis: Long = System.currentTimeMillis()

        loadFeatures()
        Timber.d("Loading feature flags from database: ${System.currentTimeMillis() - startTimeMillis}ms")
    }

    open fun isFeatureEnabled(featureId: String): Boolean {
        // An id missing from the map reads as false, except STORE_SELECTOR on the "brandb" flavor,
        // which reads as true. An explicit false entry still wins over that default.
        return featureOverrides[featureId] ?: when {
            FeatureFlag.STORE_SELECTOR.id == featureId
                    && buildConfigProvider.flavor == "brandb" -> true
            else -> {
                false
            }
        }
    }

    open fun isFeatureTogglingEnabled(serverFeatures: Map<String, Boolean>): Boolean {
        val userFeatureToggle = FeatureFlag.USER_FEATURE_FLAG_TOGGLING
        // This reads the map from the previous load. Since user rows for this id are filtered out,
        // that value came from a server row.
        val userFeatureToggleOverride = featureOverrides[userFeatureToggle.id] == true
        val serverFeatureToggle = serverFeatures[userFeatureToggle.id] ?: false
        return userFeatureToggleOverride || serverFeatureToggle
    }

    @Synchronized
    fun loadFeatures() {
        // Filling a fresh map and assigning it at the end means readers never see a half-built
        // map.
        val features = HashMap<String, Boolean>()

        // load server flags first
        val serverFlags = featureServerDao            // get all server flags
            .getAll()
            .filterNot {                                   // exclude if it's in development and shouldn't be shown
                FeatureFlag.isFeatureInDevelopment(it.featureId)
            }
            .map { it.featureId to it.enabled }.toMap()    // create a map
        features.putAll(serverFlags)

        // if the feature flag toggling feature is on then load the user flags too
        if (isFeatureTogglingEnabled(serverFlags)) {

            val userFlags = featureUserDao                 // get all user flags
                .getAll()
                .filterNot {                               // exclude if it's not overridable by the user
                    FeatureFlag.isUserOverrideDisabled(it.featureId)
                }
                .map { it.featureId to it.enabled }.toMap()        // create a map
            // For the same id, the user value wins. For example, server loyalty=true and user
            // loyalty=false gives false.
            features.putAll(userFlags)                     // overwrite any existing values

        }

        // Assigning before emitting means subscribers calling isFeatureEnabled get the new values.
        featureOverrides = features
        featuresSubject.onNext(features)
    }

    /** Saves the user's value of a feature on the I/O scheduler, then loads the features again. */
    fun updateUserFeature(featureId: String, enabled: Boolean): Completable {
        val observer = CompletableSubject.create()
        Completable.fromRunnable(SaveUserFeatureAction(this, featureId, enabled))
            .subscribeOn(appSchedulers.io)
            .subscribe(ReloadFeaturesAction(this, observer), UpdateUserFeatureErrorConsumer(this, featureId, enabled, observer))
        return observer
    }

    /** Deletes every user value, then loads the features again (the server's alone). */
    fun clearUserFeatures(): Completable {
        val observer = CompletableSubject.create()
        Completable.fromRunnable(ClearUserFeaturesAction(this))
            .subscribeOn(appSchedulers.io)
            .subscribe(ReloadFeaturesOnCompleteAction(this, observer), DeleteAllFeaturesErrorConsumer(this, observer))
        return observer
    }
}
