/*
 * Maps an applicable-loyalty result onto the view model in two steps: it first emits a one-off
 * EventData on eventSubject, then sets loyaltyState to a Success view state. ExtendedEventData
 * reads the balance, savings, minimum spend, unused info and shortfall out of the result once, so
 * both steps use the same values. Its getProgress works out the progress bar from the minimum
 * spend and shortfall.
 */
package app.checkout.loyalty.redeem

import android.content.res.Resources
import app.common.viewmodel.Event
import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt

internal class RedeemLoyaltyStateMapper(private val viewModel: RedeemLoyaltyViewModel) : Consumer<Any> {
    override fun accept(loyalty: Any) = with(viewModel) {
        // The result arrives as Any and is cast to ApplicableLoyalty, so nothing else may reach
        // this consumer.
        val eventData = ExtendedEventData(loyalty as ApplicableLoyalty)
        eventSubject.onNext(
            RedeemLoyaltyViewModel.EventData(
                isRedeemable(eventData.unused),
                eventData.balance.units,
                eventData.balance.money
            )
        )
        // alertMessage is set only when the unused reason is in restrictedReasons, and hasRedeemed
        // starts as Event(false) for every new result.
        viewModel.loyaltyState.value = State.Success(
            RedeemLoyaltyViewState(
                loyaltyBalance = loyaltyAmountFormatter.formatBalance(eventData.balance),
                orderDiscount = loyaltyAmountFormatter.moneyFormatter.format(eventData.savings),
                alertMessage = eventData.unused?.takeIf { it.reason in restrictedReasons }?.message,
                canRedeem = isRedeemable(eventData.unused),
                hasRedeemed = Event(false),
                progress = eventData.getProgress(resources)
            )
        )
    }

    // extract some commonly used data
    private inner class ExtendedEventData(loyalty: ApplicableLoyalty) {
        val balance = loyalty.balance
        val savings = loyalty.savings
        val minUsage = loyalty.minSpend
        val unused = loyalty.unusedLoyaltyInfo

        /**
         * The shortfall is private because only getProgress reads it.
         */
        private val balanceBelowMin = loyalty.shortfall

        /**
         * Check if any amount is missing and display progress bar with remaining amount required.
         */
        fun getProgress(resources: Resources): RedeemLoyaltyViewState.Progress? =
            when {
                // With a minimum of 500 units, a balance of 300 and a shortfall of 200, the
                // message shows both amounts and the percentage is 300.0 / 500 * 100 = 60. A
                // balance of 333 against 1000 gives 33.3, which rounds to 33.
                minUsage.units > 0 && balanceBelowMin.units > 0 -> RedeemLoyaltyViewState.Progress(
                    belowMinMessage = resources.getString(
                        R.string.loyalty_balance_below_min_spend,
                        viewModel.loyaltyAmountFormatter.formatBalance(balanceBelowMin),
                        viewModel.loyaltyAmountFormatter.formatAmount(minUsage)
                    ),
                    percentageTowardMin = (balance.units.toDouble() / minUsage.units * 100).roundToInt()
                )
                // Once the shortfall reaches zero or below, the bar shows full with no message.
                // When minUsage is zero or below, the else branch gives no bar, so the division
                // above never divides by zero.
                minUsage.units > 0 && balanceBelowMin.units <= 0 -> RedeemLoyaltyViewState.Progress(
                    belowMinMessage = null,
                    percentageTowardMin = 100
                )
                else -> null
            }
    }
}
