/*
 * Turns basket launch requests into an activity start. Each entry point wraps its inputs in a
 * BasketScreenArgs variant and passes it to the private launch. That method gets the Intent from
 * BasketIntentProvider and starts it from the caller's Context. One instance serves both the
 * NorvoLix flow and the regular basket flow.
 */
package com.renmero.mobile.android.feature.basket.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.feature.norvolix.navigation.NorvoLixToBasketLauncher
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketLauncher
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import org.joda.money.Money
import org.joda.time.DateTime

class BasketLauncherImpl(private val basketIntentProvider: BasketIntentProvider) :
    NorvoLixToBasketLauncher,
    BasketLauncher {

    /**
     * This overload is chosen by its NorvoLixState parameter; the call inside resolves to the
     * private BasketScreenArgs overload.
     */
    override fun launch(context: Context, norvoLixState: NorvoLixState) {
        launch(
            context,
            BasketScreenArgs.NorvoLix(norvoLixState = norvoLixState)
        )
    }

    override fun launchBasket(
        context: Context,
        time: DateTime?,
        showHeader: Boolean,
        showFooter: Boolean,
        showSavings: Boolean,
        minimumThreshold: TaxationMoney?,
        remainingAmount: Money?,
        editOrderResult: EditOrderResult?,
    ) {
        // time, showHeader and showFooter bind by position to basketChangedBookedSlotExpiry,
        // showMinimumNotMet and showUnknownError. showSavings feeds showAddressNotification, and
        // showAbandonedBasketNotification keeps its default of false.
        launch(
            context,
            BasketScreenArgs.Regular(
                time,
                showHeader,
                showFooter,
                showAddressNotification = showSavings,
                minimumCheckoutThreshold = minimumThreshold,
                remainingAmountToThreshold = remainingAmount,
                editOrderResult = editOrderResult
            )
        )
    }

    private fun launch(context: Context, args: BasketScreenArgs) {
        context.startActivity(basketIntentProvider.createBasketIntent(context, args))
    }
}
