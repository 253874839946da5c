package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.testing.OpenForTesting
import dagger.Reusable
import javax.inject.Inject

@OpenForTesting
@Reusable
class CatalogEventMapper @Inject constructor(
    private val eventMediaPresentationMapper: EventMediaPresentationMapper
)
