package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

/**
 * Inflates the home error card layout into this frame and offers no methods.
 */
class HomeErrorCardView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_error_card, this)
    }
}
