/*
 * Inflates the settings spacer layout into itself on construction; it has no other behaviour.
 */
package app.settings.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class SpacerView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.settings_list_item_spacer, this)
    }
}
