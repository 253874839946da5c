/*
 * Contract for finding the feature flags whose text matches a query.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.getfeaturesmatchingquery

import com.renmero.mobile.android.core.featureflags.FeatureFlag

interface GetFeaturesMatchingQueryUseCase {
    operator fun invoke(query: String): List<FeatureFlag>
}
