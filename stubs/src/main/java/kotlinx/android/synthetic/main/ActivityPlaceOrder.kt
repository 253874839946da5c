// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_place_order

import android.app.Activity
import android.webkit.WebView
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout activity_place_order, looked up by id in the activity.
 */
val Activity.place_order_loading_layout: LinearLayout get() = findViewById(R.id.place_order_loading_layout)
val Activity.webView_checkout: WebView get() = findViewById(R.id.webView_checkout)
