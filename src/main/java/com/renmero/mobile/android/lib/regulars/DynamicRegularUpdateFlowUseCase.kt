/*
 * Exposes regular update events as a Flow, obtained with function-call syntax through the invoke
 * operator.
 */
package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import kotlinx.coroutines.flow.Flow

interface DynamicRegularUpdateFlowUseCase {
    operator fun invoke(): Flow<RegularUpdateEvent>
}
