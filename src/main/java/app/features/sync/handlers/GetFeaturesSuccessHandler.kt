/*
 * Turns a features response into enabled FeatureServer rows, replaces the stored set with them,
 * then calls loadFeatures.
 */
package app.features.sync.handlers

import app.feature.manager.FeaturesRepository
import app.features.network.FeaturesDto
import app.feature.storage.FeatureServer

class GetFeaturesSuccessHandler(
  private val receiver: FeaturesRepository
) : (FeaturesDto) -> Unit {
  override fun invoke(featuresDto: FeaturesDto) {
    // Nameless entries are dropped, so three entries with one null name give two rows.
    val featuresIds = featuresDto.features.mapNotNull { it.featureName }
    val featuresServers = featuresIds.map { FeatureServer(it, true) }
    receiver.featureServerDao.replaceFeatures(featuresServers)
    receiver.loadFeatures()
  }
}
