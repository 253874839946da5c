/*
 * Implements GetLegalFooterTextUseCase by delegating straight to the repository, so callers depend
 * on the library interface while this module supplies the data.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository
import com.renmero.mobile.android.lib.staticcontent.domain.model.LegalFooterTextContent
import com.renmero.mobile.android.lib.staticcontent.domain.usecase.GetLegalFooterTextUseCase
import javax.inject.Inject

@OpenForTesting
internal class GetLegalFooterTextUseCaseImpl @Inject constructor(
    private val repository: StaticContentRepository
) : GetLegalFooterTextUseCase {

    /**
     * The repository's Result is returned unchanged, so a failure reaches the caller as an error
     * value rather than being thrown here.
     */
    override suspend fun getLegalFooterText(): Result<LegalFooterTextContent, Throwable> =
        repository.getLegalTextFooter()
}
