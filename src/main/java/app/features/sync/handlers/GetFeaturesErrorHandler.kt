package app.features.sync.handlers

import a1.a.a
import app.feature.manager.FeaturesRepository

class GetFeaturesErrorHandler(
  private val receiver: FeaturesRepository
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    a.e(error, "Failed to get features from server")
    // Features are still loaded after a failure, just without a server refresh.
    receiver.loadFeatures()
  }
}
