// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_checkout_order_summary

import android.app.Activity
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout activity_checkout_order_summary, looked up by id in the activity.
 */
val Activity.terms_and_conditions_error: TextView get() = findViewById(R.id.terms_and_conditions_error)
val Activity.terms_and_conditions_text: TextView get() = findViewById(R.id.terms_and_conditions_text)
val Activity.payment_methods_rv: EpoxyRecyclerView get() = findViewById(R.id.payment_methods_rv)
