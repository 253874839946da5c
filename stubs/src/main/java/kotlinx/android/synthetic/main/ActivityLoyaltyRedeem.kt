// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_loyalty_redeem

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout activity_loyalty_redeem, looked up by id in the activity.
 */
val Activity.loyalty_balance_text: TextView get() = findViewById(R.id.loyalty_balance_text)
val Activity.loyalty_balance_view: View get() = findViewById(R.id.loyalty_balance_view)
val Activity.loyalty_below_min_message: TextView get() = findViewById(R.id.loyalty_below_min_message)
val Activity.loyalty_points_progress_bar: ProgressBar get() = findViewById(R.id.loyalty_points_progress_bar)
val Activity.loyalty_redeem_alert: TextView get() = findViewById(R.id.loyalty_redeem_alert)
val Activity.order_discount_text: TextView get() = findViewById(R.id.order_discount_text)
val Activity.order_discount_view: View get() = findViewById(R.id.order_discount_view)
val Activity.progress_loading: ProgressBar get() = findViewById(R.id.progress_loading)
val Activity.redeem_loyalty_button: Button get() = findViewById(R.id.redeem_loyalty_button)
val Activity.redeem_loyalty_star_icon: ImageView get() = findViewById(R.id.redeem_loyalty_star_icon)
