/*
 * Gives the navigation action that leaves the failed payments dialog for the orders destination,
 * with no arguments.
 */
package com.renmero.mobile.android.feature.payments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.morrisons.atm.mobile.android.R

/**
 * The dialog's direction: to the orders.
 */
class FailedPaymentsDialogFragmentDirections {
    companion object {
        fun actionFailedPaymentsDialogToOrders(): NavDirections = ActionOnlyNavDirections(R.id.action_failedPaymentsDialog_to_orders)
    }
}
