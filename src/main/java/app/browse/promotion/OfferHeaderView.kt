/*
 * Header layout inflated into a LinearLayout that exposes an offer's short and long description
 * text views.
 */
package app.browse.promotion

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

internal class OfferHeaderView(
    context: Context
) : LinearLayout(context, null, 0) {

    init {
        inflate(context, R.layout.offer_header_view, this)
    }

    /**
     * Initializers run after init in declaration order, so the layout is inflated before these
     * lookups.
     */
    @JvmField internal val shortDescriptionText: TextView = findViewById(R.id.offer_short_desc_text)
    @JvmField internal val longDescriptionText: TextView = findViewById(R.id.offer_long_desc_text)
}
