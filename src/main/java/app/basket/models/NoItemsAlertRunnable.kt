/*
 * RxJava completion action that pushes the no-items-added alert text onto the view model's minimum
 * order message stream.
 */
package app.basket.models

import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Action

class NoItemsAlertRunnable(private val viewModel: BasketViewModel): Action {
  override fun run() {
    viewModel.minimumOrderMessages.onNext(
      viewModel.resources.getString(R.string.smart_shop_no_items_added_alert_text)
    )
  }
}
