/*
 * Supplies a view model for one order by asking the activity's factory for it, then casting the
 * result to T unchecked.
 */
package app.checkout.loyalty

import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity

class RedeemLoyaltyViewModelProvider<T>(
    private val activity: RedeemLoyaltyActivity,
    private val orderReference: OrderReference
) : javax.inject.Provider<T> {
    override fun get(): T {
        return activity.viewModelFactory.create(orderReference) as T
    }
}
