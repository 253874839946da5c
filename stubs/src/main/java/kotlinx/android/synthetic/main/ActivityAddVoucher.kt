// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// published) generated for one layout: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_add_voucher

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.morrisons.atm.mobile.android.R

/**
 * The views of layout activity_add_voucher, looked up by id in the activity.
 */
val Activity.edittext_addvoucher_edit: EditText get() = findViewById(R.id.edittext_addvoucher_edit)
val Activity.button_addvoucher_add: Button get() = findViewById(R.id.button_addvoucher_add)
val Activity.progressbar_addvoucher: ProgressBar get() = findViewById(R.id.progressbar_addvoucher)
