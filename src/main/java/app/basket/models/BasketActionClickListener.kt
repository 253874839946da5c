/*
 * Click handler that asks the basket screen's view model to clear the basket by posting a one-off
 * navigation event.
 */
package app.basket.models

import android.view.View
import app.common.viewmodel.Event
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class BasketActionClickListener(private val fragment: BasketFragment): View.OnClickListener {
  override fun onClick(p0: View?) {
    fragment.viewModel.navigationEvents.value = Event(BasketEvent.ClearBasketEvent)
  }
}
