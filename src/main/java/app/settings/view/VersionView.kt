/*
 * Settings row showing a version string set through setTitle.
 */
package app.settings.view

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class VersionView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Lazy because this initializer runs before the init block inflates the layout, so an eager
     * lookup would find nothing.
     */
    private val titleLazy by lazy {
        findViewById<TextView>(R.id.versionText)
    }

    init {
        inflate(context, R.layout.settings_list_item_version, this)
    }

    fun setTitle(title: CharSequence) {
        title().text = title
    }

    private fun title() = titleLazy
}
