/*
 * View click listener that ignores the clicked view and runs the fragment's checkout click
 * handling.
 */
package app.basket.models

import android.view.View
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class ToggleClickListener(private val fragment: BasketFragment): View.OnClickListener {
  override fun onClick(p0: View?) {
    BasketFragment.onCheckoutClick(fragment)
  }
}
