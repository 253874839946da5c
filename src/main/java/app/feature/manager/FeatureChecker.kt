/*
 * Answers whether flags are on by asking FeaturesRepository for each id; areFeaturesEnabled stops
 * at the first disabled flag and returns true when given no flags.
 */
package app.feature.manager

open class FeatureChecker(val featuresRepository: FeaturesRepository) {

    open fun isFeatureEnabled(feature: FeatureFlag): Boolean {
        return areFeaturesEnabled(feature)
    }

    open fun areFeaturesEnabled(vararg featureList: FeatureFlag): Boolean {
        for (feature in featureList) {
            if (!featuresRepository.isFeatureEnabled(feature.id))
                return false
        }
        return true
    }
}
