/*
 * Positive-button handler for cancelling an order edit. It shows loading and sends a cancel
 * request for the current basket's order id on the io scheduler, with results handled on the main
 * thread. Success goes to OrderStateConsumer.
 */
package app.basket.models

import android.content.DialogInterface
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class CancelOrderDialogListener(private val fragment: BasketFragment): DialogInterface.OnClickListener {
  override fun onClick(p0: DialogInterface?, p1: Int) {
    fragment.viewModel.apply {
      // The state from before loading is put back if the cancel request fails.
      val oldState = viewState.value
      viewState.value = State.Loading
      basketManager.getBasket()?.orderId?.let { orderId ->
        autoClear(
          basketManager.cancelOrder(orderId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(OrderStateConsumer(orderId, this), { viewState.value = oldState })
        )
      }
    }
  }
}
