/*
 * Defines the Parcelable payload the basket screen receives. BasketIntentProvider stores it as the
 * argNavArgs extra, and the subtype tells a regular basket apart from a NorvoLix one.
 */
package com.renmero.mobile.android.feature.basket.navigation

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

@Parcelize
sealed class BasketScreenArgs : Parcelable {

    /**
     * Every field has a default, so Regular() is a plain basket with no notices, no threshold and
     * no edit-order result.
     */
    @Parcelize
    data class Regular(
        val basketChangedBookedSlotExpiry: DateTime? = null,
        val showMinimumNotMet: Boolean = false,
        val showUnknownError: Boolean = false,
        val showAbandonedBasketNotification: Boolean = false,
        val showAddressNotification: Boolean = false,
        val minimumCheckoutThreshold: TaxationMoney? = null,
        val remainingAmountToThreshold: Money? = null,
        val editOrderResult: EditOrderResult? = null
    ) : BasketScreenArgs(), Parcelable

    @Parcelize
    data class NorvoLix(val norvoLixState: NorvoLixState) : BasketScreenArgs(), Parcelable
}
