package app.features.sync.handlers

import app.di.rx.SchedulerProvider
import app.email.resolver.factory.GetDeviceId
import app.feature.manager.FeaturesRepository
import app.features.network.FeaturesRestClient

/**
 * Groups what a features sync needs, so it can be passed as one value.
 */
class FeaturesSyncDependencies(
  val getDeviceId: GetDeviceId,
  val featuresRestClient: FeaturesRestClient,
  val schedulers: SchedulerProvider,
  val featuresRepository: FeaturesRepository
)
