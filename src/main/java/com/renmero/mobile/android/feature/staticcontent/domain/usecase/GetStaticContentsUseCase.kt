/*
 * Adapts the repository to the GetStaticContents interface by returning its getStaticContents
 * result directly.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase

import app.content.usecase.GetStaticContents
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.staticcontent.data.StaticContentRepository
import javax.inject.Inject

@OpenForTesting
internal class GetStaticContentsUseCase @Inject constructor(
    private val repository: StaticContentRepository
) : GetStaticContents {

    /**
     * No caching or mapping happens here, so each call reaches the repository anew.
     */
    override fun staticContents() = repository.getStaticContents()
}
