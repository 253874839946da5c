/*
 * Builds a flow that pairs each feature matching a query with whether it is currently enabled,
 * wrapping both in a FeatureModel.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.FeatureModel
import com.renmero.mobile.android.core.featureflags.domain.usecase.getfeaturesmatchingquery.GetFeaturesMatchingQueryUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFeaturesUseCaseImpl(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val getFeaturesMatchingQuery: GetFeaturesMatchingQueryUseCase
) : GetFeaturesUseCase {

    /**
     * The flow is cold, so each collector runs the query and every flag check again.
     */
    override fun invoke(query: String): Flow<Collection<FeatureModel>> =
        flow {
            val flags = getFeaturesMatchingQuery(query).map { flag ->
                val status = isFeatureEnabled(flag)
                FeatureModel(flag, status)
            }
            // Emits exactly one collection, after all statuses are read, and then the flow
            // completes.
            emit(flags)
        }
}
