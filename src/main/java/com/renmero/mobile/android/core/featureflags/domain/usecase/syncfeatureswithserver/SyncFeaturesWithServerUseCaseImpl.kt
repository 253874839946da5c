/*
 * Fetches the server's feature set for this device on the io scheduler and reports the outcome on
 * the repository's flag flow. On failure it reloads the features already held and emits false. On
 * success it replaces the stored list before reloading and emits true. The Completable drops the
 * fetched value but still passes any error on.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver

import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureServer
import com.renmero.mobile.android.core.featureflags.data.datasource.network.FeaturesRestClient
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import dagger.Reusable
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class SyncFeaturesWithServerUseCaseImpl @Inject constructor(
    private val getDeviceId: GetDeviceIdUseCase,
    private val featuresRestClient: FeaturesRestClient,
    private val schedulers: AppSchedulers,
    private val featuresRepository: FeaturesRepository
) : SyncFeaturesWithServerUseCase {
    override operator fun invoke(): Completable {
        // getDeviceId runs as soon as invoke is called, not when the Completable is subscribed.
        return featuresRestClient.getFeatures(getDeviceId.getDeviceId()).subscribeOn(schedulers.io)
            .doOnError {
                Timber.e(it, "Failed to get features from server")
                featuresRepository.loadFeatures()
                // The Boolean that tryEmit returns is ignored, so an emission the flow cannot take
                // without suspending is lost.
                featuresRepository.featureFlagsFlow.tryEmit(false)
            }
            .doOnSuccess { featuresSet ->
                featuresRepository.featureServerDao.replaceAll(
                    featuresSet.features.mapNotNull { it.featureName }.mapTo(ArrayList()) { FeatureServer(it, true) }
                )
                // This runs after replaceAll so the reload sees the server features, and no flag the
                // server no longer lists. Each one is stored as enabled, and entries without a name are dropped.
                featuresRepository.loadFeatures()
                featuresRepository.featureFlagsFlow.tryEmit(true)
            }.ignoreElement()
    }
}
