/*
 * Deletes every stored user feature value through the user DAO.
 */
package app.feature.manager

class ClearUserFeaturesAction(
    private val featuresRepository: FeaturesRepository
) : Runnable {

    override fun run() {
        featuresRepository.featureUserDao.deleteAll()
    }
}
