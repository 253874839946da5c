/*
 * Shows the activity's wallet alert banner after the first layout change of the view this listener
 * is attached to, and never again after that.
 */
package app.checkout.payment.order

import android.view.View
import app.network.setVisible
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity

internal class AlertBannerLayoutListener(private val activity: UpdateFailedPaymentActivity) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layout passes no longer
        // reach it.
        view.removeOnLayoutChangeListener(this)
        activity.findViewById<AlertBanner>(R.id.walletAlertBanner).setVisible(
            true
        )
    }
}
