// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.order_changes_unavailable_item_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmero.mobile.android.R

/**
 * The views of layout order_changes_unavailable_item_detail, looked up by id under the receiver.
 */
val View.details_item_image: ImageView get() = findViewById(R.id.details_item_image)

val View.quantity: TextView get() = findViewById(R.id.quantity)

val View.text_title: TextView get() = findViewById(R.id.text_title)

val View.text_price: TextView get() = findViewById(R.id.text_price)

val View.text_reason: TextView get() = findViewById(R.id.text_reason)
