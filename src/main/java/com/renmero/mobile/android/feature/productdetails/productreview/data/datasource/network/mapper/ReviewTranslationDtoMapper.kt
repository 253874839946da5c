package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class ReviewTranslationDtoMapper @Inject constructor()
