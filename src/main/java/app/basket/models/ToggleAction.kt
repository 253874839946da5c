/*
 * No-argument action that runs the basket fragment's checkout click handling for the given
 * fragment.
 */
package app.basket.models

import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class ToggleAction(private val fragment: BasketFragment): () -> Unit {
  override fun invoke() {
    BasketFragment.onCheckoutClick(fragment)
  }
}
