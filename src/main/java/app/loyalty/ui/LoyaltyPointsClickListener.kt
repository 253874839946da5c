package app.loyalty.ui

import android.view.View
import com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity

/**
 * Forwards any view click to the activity's onTextClicked, passing the text fixed at construction.
 */
class LoyaltyPointsClickListener(
    val activity: LoyaltyPointsActivity,
    val text: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onTextClicked(text)
    }
}
