/*
 * Logs a failed features fetch, then still calls the repository's loadFeatures so loading goes on
 * without server data.
 */
package app.features.sync.handlers

import timber.log.Timber
import app.feature.manager.FeaturesRepository

class GetFeaturesErrorHandler(
  private val receiver: FeaturesRepository
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    Timber.e(error, "Failed to get features from server")
    receiver.loadFeatures()
  }
}
