/*
 * Models the events the main screen reacts to: showing a basket, or showing and hiding the back
 * button. ShowBasket is sealed too, so a when over Regular and NorvoLix covers every case. Each
 * case overrides basketType, so the shared property returns the value given to that case's
 * constructor.
 */
package com.renmero.mobile.android.feature.main.ui

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.lib.basket.domain.model.BasketType
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import org.joda.money.Money
import org.joda.time.DateTime

sealed class MainScreenEvent {

    sealed class ShowBasket(open val basketType: BasketType) : MainScreenEvent() {
        data class Regular(
            override val basketType: BasketType,
            val basketChangedBookedSlotExpiry: DateTime?,
            val showMinimumNotMet: Boolean,
            val showUnknownError: Boolean,
            val showAddressNotification: Boolean,
            val minimumCheckoutThreshold: TaxationMoney?,
            val remainingAmountToThreshold: Money?,
            val editOrderResult: EditOrderResult?,
        ) : ShowBasket(basketType)

        data class NorvoLix(
            override val basketType: BasketType,
            val norvoLixState: NorvoLixState,
        ) : ShowBasket(basketType)
    }

    /**
     * As data objects, these events have no state and print their own names.
     */
    data object ShowBackButton : MainScreenEvent()

    data object HideBackButton : MainScreenEvent()
}
