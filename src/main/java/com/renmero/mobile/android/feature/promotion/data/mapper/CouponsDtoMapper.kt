package com.renmero.mobile.android.feature.promotion.data.mapper

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.PercentPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

/**
 * Only holds dependencies: date, money and percent formatters, an image URL provider and Android
 * Resources for string lookups.
 */
@StabilityInferred(parameters = 0)
class CouponsDtoMapper(
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
    private val resources: Resources,
    private val percentPresentationFormatter: PercentPresentationFormatter
)
