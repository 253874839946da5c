/*
 * A header view that inflates its own layout and lets a caller attach a click handler to its
 * title.
 */
package app.search.results

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

internal class SearchSectionHeaderView(context: Context) : FrameLayout(context) {
    init {
        // The layout is inflated into this FrameLayout at construction, so the title view exists
        // before setClickListener is called.
        inflate(context, R.layout.search_section_header, this)
    }

    fun setClickListener(listener: View.OnClickListener?) {
        // Only the title text reacts to the listener, and passing null removes it.
        findViewById<TextView>(R.id.search_section_header_title).setOnClickListener(listener)
    }
}
