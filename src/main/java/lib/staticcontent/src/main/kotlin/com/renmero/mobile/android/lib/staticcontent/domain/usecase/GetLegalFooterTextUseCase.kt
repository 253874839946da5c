package com.renmero.mobile.android.lib.staticcontent.domain.usecase

import com.renmero.mobile.android.lib.staticcontent.domain.model.LegalFooterTextContent

interface GetLegalFooterTextUseCase {
    /**
     * Always returns content, though either item inside may be null.
     */
    suspend fun getLegalFooterText(): LegalFooterTextContent
}
