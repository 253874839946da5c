/*
 * Bundles the date, money and percent formatters, the image URL provider and Android Resources as
 * public properties; the class declares no functions of its own, so whatever uses it reads these
 * properties directly.
 */
package com.renmero.mobile.android.feature.promotion.data.mapper

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.PercentPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

@StabilityInferred(parameters = 0)
class CouponsDtoMapper(
    val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    val moneyPresentationFormatter: MoneyPresentationFormatter,
    val imageUrlProvider: ImageUrlProvider,
    val resources: Resources,
    val percentPresentationFormatter: PercentPresentationFormatter
)
