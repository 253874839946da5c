package app.features.sync.handlers

import app.di.rx.SchedulerProvider
import app.email.resolver.factory.GetDeviceId
import app.feature.manager.FeaturesRepository
import app.features.network.FeaturesRestClient
import io.reactivex.Completable

/**
 * Groups what a features sync needs, so it can be passed as one value.
 */
class FeaturesSyncDependencies(
  val getDeviceId: GetDeviceId,
  val featuresRestClient: FeaturesRestClient,
  val schedulers: SchedulerProvider,
  val featuresRepository: FeaturesRepository
) {
  /**
   * Fetches the features for this device on io, stores them and reloads the flags; on failure the
   * stored flags are reloaded. Completes either way once the flags are loaded.
   */
  fun toGetFeaturesCompletableSubject(): Completable = featuresRestClient
    .getFeatures(getDeviceId.getDeviceId())
    .subscribeOn(schedulers.io)
    .doOnSuccess(GetFeaturesSuccessHandler(featuresRepository))
    .doOnError(GetFeaturesErrorHandler(featuresRepository))
    .ignoreElement()
    .onErrorComplete()
}
