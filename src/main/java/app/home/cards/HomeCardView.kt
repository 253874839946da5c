/*
 * Inflates the home card layout, sends clicks to its inner card view and shows or hides an alert
 * banner.
 */
package app.home.cards

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner

class HomeCardView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_card, this)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        findViewById<CardView>(R.id.home_card_parent).setOnClickListener(listener)
    }

    fun setAlertVisible(visible: Boolean) {
        val alertBanner = findViewById<AlertBanner>(R.id.alert_banner)
        // Setting isVisible to false makes the view GONE rather than INVISIBLE, so the hidden
        // alert takes up no space.
        alertBanner.isVisible = visible
    }
}
