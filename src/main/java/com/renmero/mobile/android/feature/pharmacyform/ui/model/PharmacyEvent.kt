/*
 * Lists the events of the pharmacy form: opening or closing the delete confirmation, and
 * finishing. A finish succeeds with an optional fallback message, or fails on initialization or
 * because the basket is below its minimum, carrying the threshold and the remaining amount.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.model

import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import org.joda.money.Money

sealed class PharmacyEvent {
    object ShowDeleteConfirmation : PharmacyEvent()
    object CloseDeleteConfirmation : PharmacyEvent()

    sealed class Finished : PharmacyEvent() {
        sealed class Failure : Finished() {
            data class BasketBelowMinimum(
                val minimumCheckoutThreshold: TaxationMoney,
                val remainingAmountToThreshold: Money,
            ) : Failure()

            object InitializationError : Failure()
        }

        data class Success(val fallbackMessage: String?) : Finished()
    }
}
