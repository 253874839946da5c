/*
 * Use case that holds the search repository it is constructed with.
 */
package com.renmero.mobile.android.feature.search.results.domain.usecase

import com.renmero.mobile.android.feature.search.results.data.SearchRepository

class SearchUseCase internal constructor(
    private val searchRepository: SearchRepository,
)
