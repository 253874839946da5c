package com.renmero.mobile.android.feature.browse.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.browse.data.BrowseRepository

/**
 * Depends only on BrowseRepository, supplied through the constructor.
 */
@OpenForTesting
class GetCategoriesByIdUseCase(private val browseRepository: BrowseRepository)
