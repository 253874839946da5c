/*
 * Defines a closed set of events, with removal outcomes grouped under RemoveProduct so that a when
 * can match the whole group or each case.
 */
package com.renmero.mobile.android.feature.unavailableproducts.model

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import org.joda.money.Money

sealed class UnavailableProductsEvent {

    data object UnknownError : UnavailableProductsEvent()

    data object BackToTrolley : UnavailableProductsEvent()

    data object ChangeSlot : UnavailableProductsEvent()

    data object Close : UnavailableProductsEvent()

    sealed class RemoveProduct : UnavailableProductsEvent() {

        data object Error : RemoveProduct()

        data object Success : RemoveProduct()

        data object SplitRequired : RemoveProduct()

        /**
         * This is the only event that carries data: the minimum checkout threshold and the money
         * still needed to reach it.
         */
        data class BelowThreshold(
            val minimumCheckoutThreshold: TaxationMoney,
            val remainingAmountToThreshold: Money,
        ) : RemoveProduct()
    }
}
