/*
 * Contract for looking up feature flags by a query string, delivered as a flow of collections.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.FeatureModel
import kotlinx.coroutines.flow.Flow

interface GetFeaturesUseCase {
    operator fun invoke(query: String): Flow<Collection<FeatureModel>>
}
