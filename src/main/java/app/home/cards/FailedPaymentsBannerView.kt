/*
 * Inflates the failed payments banner layout into this frame and lets callers attach a click
 * handler to the inner banner.
 */
package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner

class FailedPaymentsBannerView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_failed_payments_banner, this)
    }

    fun setClickListener(listener: OnClickListener?) {
        // The listener goes to the inner banner rather than this frame, and passing null removes
        // it.
        findViewById<PersistentBanner>(R.id.failed_payments_banner).setOnClickListener(listener)
    }
}
