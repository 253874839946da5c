/*
 * Deletes every regular through the repository and then clears the regulars section of a listing,
 * keeping the page size and more flag.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.domain

import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.lib.regulars.RegularsRepository

class RemoveAllRegularsUseCase(private val regularsRepository: RegularsRepository) {

    suspend fun removeAll(old: RegularsListing): RegularsListing {
        regularsRepository.deleteAllRegulars()
        // Subtraction drops from the other products any item equal to a former regular; the former
        // regulars are removed, not moved into the other section.
        val otherProducts = old.otherProducts - old.regularProducts
        return old.copy(regularProducts = emptyList(), otherProducts = otherProducts)
    }
}
