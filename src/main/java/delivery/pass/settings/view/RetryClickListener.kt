/*
 * Reruns the view model's pass load on each click, which first puts the screen back into Loading.
 */
package delivery.pass.settings.view

import android.view.View
import com.renmero.mobile.android.feature.subscriptions.settings.view.DeliveryPassSettingsActivity

internal class RetryClickListener(private val activity: DeliveryPassSettingsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.loadDeliverySubscription()
    }
}
