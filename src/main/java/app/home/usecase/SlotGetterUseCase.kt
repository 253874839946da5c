/*
 * Reusable injectable holder exposing HomeSlotRemoteMappers as slotGetterRepository.
 */
package app.home.usecase

import app.home.data.HomeSlotRemoteMappers
import dagger.Reusable
import javax.inject.Inject

@Reusable
open class SlotGetterUseCase @Inject constructor(
    val slotGetterRepository: HomeSlotRemoteMappers,
)
