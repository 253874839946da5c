// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_delivery_address

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner

/**
 * The views of layout activity_delivery_address, looked up by id in the activity.
 */
val Activity.address_list_recycler_view: EpoxyRecyclerView get() = findViewById(R.id.address_list_recycler_view)

val Activity.booked_slot_banner: PersistentBanner get() = findViewById(R.id.booked_slot_banner)

val Activity.delivery_address_content: LinearLayout get() = findViewById(R.id.delivery_address_content)

val Activity.delivery_pass_banner: DeliveryPassBanner get() = findViewById(R.id.delivery_pass_banner)

val Activity.fab_add_address: FloatingActionButton get() = findViewById(R.id.fab_add_address)

val Activity.loading_spinner: ProgressBar get() = findViewById(R.id.loading_spinner)
