// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_dynamic_form

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.renmero.mobile.android.R

/**
 * The views of layout activity_dynamic_form, looked up by id in the activity.
 */
val Activity.submit_button: View get() = findViewById(R.id.submit_button)

val Activity.error_retry_button: View get() = findViewById(R.id.error_retry_button)

val Activity.dynamic_form_container: ViewGroup get() = findViewById(R.id.dynamic_form_container)

val Activity.loading_spinner: View get() = findViewById(R.id.loading_spinner)

val Activity.error_layout: View get() = findViewById(R.id.error_layout)

val Activity.dynamic_form_scroll_view: NestedScrollView get() = findViewById(R.id.dynamic_form_scroll_view)

val Activity.error_message: TextView get() = findViewById(R.id.error_message)
