/*
 * Implements the library's GetStaticContentByPageIdUseCase by forwarding the page id to the
 * repository.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository
import com.renmero.mobile.android.lib.staticcontent.domain.usecase.GetStaticContentByPageIdUseCase
import javax.inject.Inject

@OpenForTesting
internal class GetStaticContentByPageIdUseCaseImpl @Inject constructor(
    private val repository: StaticContentRepository
) : GetStaticContentByPageIdUseCase {

    /**
     * This is not a suspend function: it returns the repository's value directly, with its type
     * inferred from getStaticContent.
     */
    override fun getStaticContentByPageId(pageId: String) =
        repository.getStaticContent(pageId)
}
