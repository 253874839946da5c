/*
 * Holds three composable lambdas for the financing UI, built from the fixed plans in
 * FinancingPlansRepo. The first two pass the same pdpPlans to ProductDetailsFinancingPlans and
 * differ only in carouselPlans, so comparing them shows how an empty carousel list renders. The
 * trailing lambda in both does nothing.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The carousel gets two repository plans here, while the second lambda leaves it empty.
 */
internal val financingPlansLambda1: @Composable () -> Unit = {
    ProductDetailsFinancingPlans(
        plans = FinancingPlans(
            pdpPlans = listOf(
                FinancingPlansRepo.endOfMonthInterestFree,
                FinancingPlansRepo.monthlyQuoteWithInterest,
            ),
            carouselPlans = listOf(
                FinancingPlansRepo.twelveMonthsWithInterest,
                FinancingPlansRepo.thirtyMonthsInterestFree,
            ),
        ),
        {},
    )
}

internal val financingPlansLambda2: @Composable () -> Unit = {
    ProductDetailsFinancingPlans(
        plans = FinancingPlans(
            pdpPlans = listOf(
                FinancingPlansRepo.endOfMonthInterestFree,
                FinancingPlansRepo.monthlyQuoteWithInterest,
            ),
            carouselPlans = emptyList(),
        ),
        {},
    )
}

/**
 * Calls MonthlyAmount directly with 0.50 in CurrencyUnit.t, without the plans wrapper around it.
 */
internal val financingPlansLambda3: @Composable () -> Unit = {
    val price = Money.of(CurrencyUnit.t, 0.50)
    MonthlyAmount(price)
}
