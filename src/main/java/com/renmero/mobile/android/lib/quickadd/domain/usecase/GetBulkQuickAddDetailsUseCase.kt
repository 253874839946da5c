package com.renmero.mobile.android.lib.quickadd.domain.usecase

import com.renmero.mobile.android.lib.quickadd.data.BulkQuickAddRepository
import java.util.UUID

/**
 * Retrieves BulkQuickAdd details
 */
class GetBulkQuickAddDetailsUseCase(
    private val repository: BulkQuickAddRepository,
) {

    /**
     * Execute the [BulkQuickAddRepository#bulkQuickAdd()] call.
     * @param uuid [UUID] for bulk quick add shareable link
     * @param jsonData [String] data passed on to the repository
     */
    suspend operator fun invoke(uuid: UUID, jsonData: String) =
        repository.bulkQuickAdd(uuid, jsonData)

}
