// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.checkout_discounts_card.view

import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.renmero.mobile.android.R

/**
 * The views of layout checkout_discounts_card, looked up by id under the receiver.
 */
val View.applied_discounts: LinearLayout get() = findViewById(R.id.applied_discounts)

val View.applied_loyalty: View get() = findViewById(R.id.applied_loyalty)

val View.applied_vouchers: EpoxyRecyclerView get() = findViewById(R.id.applied_vouchers)

val View.apply_loyalty_button: View get() = findViewById(R.id.apply_loyalty_button)

val View.apply_voucher_button: MaterialButton get() = findViewById(R.id.apply_voucher_button)

val View.discounts_separator: View get() = findViewById(R.id.discounts_separator)

val View.remove_loyalty_button: View get() = findViewById(R.id.remove_loyalty_button)
