// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.order_details_summary_button.view

import android.view.View
import com.google.android.material.button.MaterialButton
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout order_details_summary_button, looked up by id under the receiver.
 */
val View.button_action: MaterialButton get() = findViewById(R.id.button_action)
