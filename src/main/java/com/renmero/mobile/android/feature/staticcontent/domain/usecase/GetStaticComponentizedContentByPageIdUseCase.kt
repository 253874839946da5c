/*
 * Use case that forwards a page id to the repository to fetch componentized static content.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository
import javax.inject.Inject

@OpenForTesting
internal class GetStaticComponentizedContentByPageIdUseCase @Inject constructor(
    private val repository: StaticContentRepository
) {

    /**
     * Suspends until the repository call finishes; the return type is inferred from the repository
     * method.
     */
    suspend fun getStaticComponentizedContent(pageId: String) =
        repository.getStaticComponentizedContent(pageId)
}
