package com.renmero.mobile.android.feature.carriers.ui.mapper

import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter

import javax.inject.Inject

/**
 * Built by injection with Resources and a MoneyPresentationFormatter, both kept private.
 */
internal class CarrierSelectorPresentationMapper @Inject constructor(
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
)
