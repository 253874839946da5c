/*
 * Stores one user value for a feature id through the user DAO; updateUserFeature runs it on the
 * I/O scheduler.
 */
package app.feature.manager

import app.feature.storage.FeatureUser

class SaveUserFeatureAction(
    private val featuresRepository: FeaturesRepository,
    private val featureId: String,
    private val enabled: Boolean
) : Runnable {
    override fun run() {
        featuresRepository.featureUserDao.insert(FeatureUser(featureId, enabled))
    }
}
