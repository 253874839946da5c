/*
 * A clickable settings row inflated from its own layout, with setters for the click listener, an
 * optional icon and the title that look up child views by id on each call.
 */
package app.settings.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class SettingsCategoryView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.settings_list_item_category, this)
    }

    fun settingsClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    fun settingsIcon(@DrawableRes imageRes: Int?) {
        // Hidden first so a null or 0 resource leaves no stale icon; only a non-zero id makes it
        // visible again.
        findViewById<ImageView>(R.id.icon).visibility = View.GONE
        if (imageRes != null && imageRes != 0) {
            findViewById<ImageView>(R.id.icon).setImageResource(imageRes)
            findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
        }
    }

    fun settingsTitle(title: CharSequence) {
        findViewById<TextView>(R.id.title).text = title
    }
}
