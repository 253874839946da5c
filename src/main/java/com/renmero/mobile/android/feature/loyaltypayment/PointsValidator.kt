/*
 * Checks a points string typed by the user against a ConvertibleLoyalty and returns one
 * PointsValidatorResult: a shared error instance, or a Success holding the parsed points and their
 * discount. The checks run in order: empty text, parsing, sign, balance, then order price.
 */
package com.renmero.mobile.android.feature.loyaltypayment

import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty
import java.math.BigDecimal

class PointsValidator {

    companion object {

        fun validatePoints(
            pointsToUse: String,
            loyalty: ConvertibleLoyalty,
        ): PointsValidatorResult = when {
            pointsToUse.isEmpty() -> PointsValidatorResult.EmptyText.instance
            else -> {
                val pointsToUseInt = pointsToUse.toIntOrNull()
                when {
                    pointsToUseInt != null -> when {
                        // A negative number such as "-5" parses, but it is reported as
                        // non-numerical.
                        pointsToUseInt < 0 -> PointsValidatorResult.NonNumerical.instance
                        // A zero is reported the same way as empty text.
                        pointsToUseInt == 0 -> PointsValidatorResult.EmptyText.instance
                        else -> {
                            // The discount is points times spendConversionRate, built from the
                            // string form of that product. For example, 200 points at a rate of
                            // 0.5 give 100.0.
                            val discount = BigDecimal((pointsToUseInt * loyalty.spendConversionRate).toString())
                            when {
                                // The balance is checked before the order price, so input that
                                // exceeds both is reported as BalanceExceeded.
                                pointsToUseInt > loyalty.balance.units -> PointsValidatorResult.BalanceExceeded.instance
                                discount > loyalty.orderPrice.amount -> PointsValidatorResult.OrderPriceExceeded.instance
                                else -> PointsValidatorResult.Success(pointsToUseInt, discount)
                            }
                        }
                    }
                    // Only digits but too large for an Int
                    else -> when {
                        // A digit-only string too large for an Int, such as "99999999999", is
                        // treated as exceeding the balance. Any other text, such as "1.5", is
                        // non-numerical.
                        pointsToUse.all { it.isDigit() } -> PointsValidatorResult.BalanceExceeded.instance
                        else -> PointsValidatorResult.NonNumerical.instance
                    }
                }
            }
        }
    }
}
