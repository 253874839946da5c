package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper

import com.renmero.mobile.android.core.testing.OpenForTesting
import javax.inject.Inject

@OpenForTesting
internal open class SubmitProductReviewDtoMapper @Inject constructor()
