/*
 * Declares the instalments data source: suspending lookups of payment method groups for an amount
 * and of financing plans for given plan references, each returning a Result typed with Throwable.
 * The companion object holds four FinancingOption values built entirely from literals. Two are
 * fixed options that hold only text, and two are calculated options that hold GBP amounts and
 * rates.
 */
package com.renmero.mobile.android.lib.instalments.data

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentMethodGroup
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.DateTime

interface FinancingPlansRepo {

    /**
     * Here amount is a BigDecimal, while getFinancingPlansForBop takes its amount as a String, so
     * callers must supply a different type to each method.
     */
    suspend fun getPaymentMethodGroups(amount: BigDecimal, paymentMethodIds: List<String>, showAll: Boolean): Result<List<PaymentMethodGroup>, Throwable>

    /**
     * Plans are requested for a list of FinancingPlanReference values rather than plain string
     * ids.
     */
    suspend fun getFinancingPlansForBop(amount: String, retailerFinancingPlanIds: List<FinancingPlanReference>): Result<FinancingPlans, Throwable>

    /**
     * The companion values are built once when first accessed and are then shared by every reader.
     */
    companion object {
        // Built from four string literals, with Fixed_1 as the second; monthlyQuoteWithInterest
        // follows the same shape with Fixed_2.
        val endOfMonthInterestFree = FinancingOption.FixedFinancingOption(
            "End of the month interest free",
            "Fixed_1",
            "Pay later with no interest or commissions.",
            "Learn more about End of the month interest free."
        )
        val monthlyQuoteWithInterest = FinancingOption.FixedFinancingOption(
            "Monthly quote with interest",
            "Fixed_2",
            "Smaller monthly instalments over a longer return period.",
            "Learn more about Monthly quote with interest."
        )
        // The GBP amounts are consistent: 30.58 × 12 = 366.96. The rates 0.1490 and 0.1596 are
        // paired with the labels TIN and TAE, and the remaining amount is zero.
        val twelveMonthsWithInterest = FinancingOption.CalculatedFinancingOption(
            "12 months with interest",
            "Calculated_1",
            Money.of(CurrencyUnit.GBP, 366.96),
            Money.of(CurrencyUnit.GBP, 30.58),
            0.1490,
            "TIN",
            0.1596,
            "TAE",
            Money.of(CurrencyUnit.GBP, 0.00),
            DateTime(2023, 5, 15, 12, 0)
        )
        // This has the same shape as twelveMonthsWithInterest: 11.30 × 30 = 339.00 GBP, and both
        // rates are 0.0000, which matches the interest-free title.
        val thirtyMonthsInterestFree = FinancingOption.CalculatedFinancingOption(
            "30 months interest free",
            "Calculated_2",
            Money.of(CurrencyUnit.GBP, 339.00),
            Money.of(CurrencyUnit.GBP, 11.30),
            0.0000,
            "TIN",
            0.0000,
            "TAE",
            Money.of(CurrencyUnit.GBP, 0.00),
            DateTime(2023, 5, 15, 12, 0)
        )
    }
}
