/*
 * Shows a dialog saying the region was changed on another device. Neither back nor an outside tap
 * can dismiss it, so its single button is the only way out: it finishes this screen and starts
 * MainActivity in a new task aimed at the home destination.
 */
package com.renmero.mobile.android.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.main.ui.MainActivity
import app.activity.web.LocalizedActivity
import java.io.Serializable

class RegionChangeMessageActivity : LocalizedActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setMessage(R.string.region_changed_on_another_device)
            .setPositiveButton(R.string.slot_booking_confirm_slot_below_minimum_order_button_text) { _, _ ->
                finish()
                // An empty bundle is sent as the navigation arguments, and the graph extra is
                // explicitly null.
                val args = Bundle()
                // Restart the main screen on its home destination
                this.startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("argNavResId", com.lokalise.sdk.R.id.home)
                        .putExtra("argNavArgs", args)
                        .putExtra("argNavGraph", null as Serializable?)
                )
            }
            .setCancelable(false)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
            .show()
    }
}
