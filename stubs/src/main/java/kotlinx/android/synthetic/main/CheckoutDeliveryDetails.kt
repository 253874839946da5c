// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.checkout_delivery_details.view

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.renmero.mobile.android.R

/**
 * The views of layout checkout_delivery_details, looked up by id under the receiver.
 */
val View.button_change_delivery: MaterialButton get() = findViewById(R.id.button_change_delivery)

val View.textview_address_datetime: TextView get() = findViewById(R.id.textview_address_datetime)

val View.textview_address_full: TextView get() = findViewById(R.id.textview_address_full)

val View.textview_address_information: TextView get() = findViewById(R.id.textview_address_information)
