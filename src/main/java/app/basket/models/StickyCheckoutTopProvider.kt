/*
 * Supplies a vertical position for the sticky checkout area. It reads the summary button layout
 * when the new summary is enabled, or the sticky checkout card otherwise.
 */
package app.basket.models

import android.content.res.Resources
import android.graphics.Rect
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class StickyCheckoutTopProvider(private val fragment: BasketFragment) : (() -> Int?) {
  override fun invoke(): Int? {
    val view = if (fragment.isNewSummaryEnabled) {
      fragment
        .view
        ?.findViewById<ConstraintLayout>(R.id.summary_widget_button_layout)
    } else {
      fragment
        .view
        ?.findViewById<LinearLayout>(R.id.sticky_checkout_card)
    }
    // Both view lookups are nullable, so rect is null if the view is gone.
    val rect: Rect? = view?.let(fragment::getViewRect)
    // Falls back to the full display height when there is no view or no rect, for example before
    // the fragment's view exists.
    return rect?.top ?: Resources.getSystem().displayMetrics.heightPixels
  }
}
