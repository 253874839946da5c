package com.renmero.mobile.android.lib.staticcontent.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.staticcontent.domain.model.LegalFooterTextContent

interface GetLegalFooterTextUseCase {
    /**
     * On success the content is always present, though either item inside may be null.
     */
    suspend fun getLegalFooterText(): Result<LegalFooterTextContent, Throwable>
}
