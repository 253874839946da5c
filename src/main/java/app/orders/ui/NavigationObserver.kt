/*
 * Reacts to changes in auth state on the orders screen. An unauthenticated state navigates to
 * authentication, and an authenticated state reloads orders only when the fragment was given no
 * arguments.
 */
package app.orders.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.di.repository.AuthState
import app.orders.ui.OrdersViewModel.OrdersEvent.Refresh
import com.lokalise.sdk.R
import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragment

internal class NavigationObserver<T>(
    val ordersFragment: OrdersFragment,
    val arguments: Bundle?
) : Observer<T> {
    override fun onChanged(nextAuthState: T) {
        // The cast throws ClassCastException for any value that is not an AuthState, and any other
        // AuthState is ignored.
        when (nextAuthState as AuthState) {
            AuthState.Unauthenticated -> ordersFragment.findNavController()
                .navigate(
                    OrdersToAuthenticationDirections(
                        null
                    ).apply { setOnCancelPopTo(R.id.home) }
                )
            AuthState.Authenticated -> if (arguments == null) OrdersFragment.getViewModel(ordersFragment).onEvent(Refresh)
            else -> Unit
        }
    }
}
