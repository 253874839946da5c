/*
 * Inflates the settings section divider layout into itself when constructed and adds no further
 * behaviour.
 */
package app.settings.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class DividerView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.divider_settings_section, this)
    }
}
