/*
 * Exposes the repository's stream of regular update events as a use case; invoking it returns that
 * same flow with no filtering or mapping.
 */
package com.renmero.mobile.android.feature.regulars.common.data

import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.lib.regulars.DynamicRegularUpdateFlowUseCase
import com.renmero.mobile.android.lib.regulars.RegularsRepository
import kotlinx.coroutines.flow.Flow

internal class DynamicRegularUpdateFlowUseCaseImpl(
    private val regularsRepository: RegularsRepository,
) : DynamicRegularUpdateFlowUseCase {

    override operator fun invoke(): Flow<RegularUpdateEvent> = regularsRepository.observeRegulars()
}
