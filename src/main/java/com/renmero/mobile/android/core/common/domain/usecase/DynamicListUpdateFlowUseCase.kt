/*
 * Functional contract exposing a Flow of shopping-list update events for collectors.
 */
package com.renmero.mobile.android.core.common.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import kotlinx.coroutines.flow.Flow

fun interface DynamicListUpdateFlowUseCase {

    operator fun invoke(): Flow<ListUpdateEvent>
}
