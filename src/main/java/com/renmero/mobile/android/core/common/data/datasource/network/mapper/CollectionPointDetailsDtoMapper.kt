/*
 * Turns an optional collection point details DTO into collection instructions: null stays null, a
 * succeeded state gives a success carrying the instructions, and every other state gives a
 * failure.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.CollectionPointDetailsDto
import com.renmero.mobile.android.core.common.domain.model.CollectionInstructions

object CollectionPointDetailsDtoMapper {

    fun toCollectionInstructions(dto: CollectionPointDetailsDto?): CollectionInstructions? {
        return dto?.let {
            if (it.state == CollectionPointDetailsDto.State.SUCCEEDED) {
                // Missing instructions become an empty value instead of making the success null.
                CollectionInstructions.Success(dto.instructions.orEmpty())
            } else {
                CollectionInstructions.Failure
            }
        }
    }
}
