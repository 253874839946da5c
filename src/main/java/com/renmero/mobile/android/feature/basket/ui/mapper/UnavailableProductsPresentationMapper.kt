package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.network.ImageUrlProvider

/**
 * Holds resources, money and date formatters and an image URL provider; it declares no members.
 */
@StabilityInferred(parameters = 0)
class UnavailableProductsPresentationMapper(
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val dateFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
)
