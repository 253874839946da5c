package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

/**
 * Inflates a header layout and sets the text of its single label.
 */
class HomeHeaderTextView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_header_text, this)
    }

    fun setText(sequence: CharSequence?) {
        // A null sequence clears the label, because TextView treats null as empty text.
        findViewById<TextView>(R.id.header_text).text = sequence
    }
}
