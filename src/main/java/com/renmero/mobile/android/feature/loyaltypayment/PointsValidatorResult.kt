/*
 * Holds the outcomes of PointsValidator. Each failure carries a string resource id for its
 * message. Success carries null, plus the validated points and discount. Each failure class offers
 * one shared instance.
 */
package com.renmero.mobile.android.feature.loyaltypayment

import androidx.annotation.StringRes
import java.math.BigDecimal

sealed class PointsValidatorResult(@StringRes val messageResId: Int?) {

    class Success(val pointsToUse: Int, val discount: BigDecimal) : PointsValidatorResult(null) {

        /**
         * Equality is by value. BigDecimal equality also compares scale, so a discount of 10.0
         * does not equal 10.00.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return pointsToUse == other.pointsToUse && discount == other.discount
        }

        /**
         * Combines the same two fields that equals compares, so equal Success values hash alike.
         */
        override fun hashCode(): Int {
            var result = pointsToUse
            result = 31 * result + discount.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(pointsToUse=$pointsToUse, discount=$discount)"
        }
    }

    class BalanceExceeded(@StringRes messageResId: Int?) : PointsValidatorResult(messageResId) {

        companion object {
            /**
             * Exposes the shared instance as a static field to Java callers. The failure classes
             * keep identity equality, so only this same instance compares equal.
             */
            @JvmField
            val instance = BalanceExceeded(R.string.loyalty_credit_payment_error_balance)
        }
    }

    class OrderPriceExceeded(@StringRes messageResId: Int?) : PointsValidatorResult(messageResId) {

        companion object {
            @JvmField
            val instance = OrderPriceExceeded(R.string.loyalty_credit_payment_error_order_price)
        }
    }

    class EmptyText(@StringRes messageResId: Int?) : PointsValidatorResult(messageResId) {

        companion object {
            @JvmField
            val instance = EmptyText(R.string.loyalty_credit_payment_error_empty)
        }
    }

    class NonNumerical(@StringRes messageResId: Int?) : PointsValidatorResult(messageResId) {

        companion object {
            @JvmField
            val instance = NonNumerical(R.string.loyalty_credit_payment_error_non_numerical)
        }
    }
}
