package app.home.cards

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.morrisons.atm.mobile.android.R

/**
 * Inflates the see-all category card layout and passes click listeners to its root card view,
 * looking that view up again on each call.
 */
class HomeCategorySeeAllCardView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    init {
        inflate(context, R.layout.home_category_see_all_card, this)
    }

    fun setClickListener(listener: OnClickListener?) {
        findViewById<MaterialCardView>(R.id.root).setOnClickListener(listener)
    }
}
