/*
 * Inflates a fixed layout into this frame and offers no methods, so it shows only static content.
 */
package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

class AgeRestrictionBanner @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_age_restriction_banner, this)
    }
}
