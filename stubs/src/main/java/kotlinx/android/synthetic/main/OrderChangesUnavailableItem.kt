// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.order_changes_unavailable_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmero.mobile.android.R

/**
 * The views of layout order_changes_unavailable_item, looked up by id under the receiver.
 */
val View.item_image: ImageView get() = findViewById(R.id.item_image)

val View.quantity: TextView get() = findViewById(R.id.quantity)

val View.time_restricted_icon: ImageView get() = findViewById(R.id.time_restricted_icon)
