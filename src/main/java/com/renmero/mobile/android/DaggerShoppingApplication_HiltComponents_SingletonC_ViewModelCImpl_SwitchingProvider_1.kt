/*
 * Builds AddItemsFromTrolleyViewModel instances by combining the caller's time window and order
 * reference with three services taken from the singleton component through the held switching
 * provider.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyViewModel

class DaggerShoppingApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_1(
  val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider,
) : AddItemsFromTrolleyViewModel.Factory {
  /**
   * Each call invokes get() on the providers again, so the view model receives whatever instances
   * those providers hand out at that moment.
   */
  override fun create(
    window: TimeWindow,
    reference: OrderReference,
  ): AddItemsFromTrolleyViewModel = AddItemsFromTrolleyViewModel(window, reference,
      switchingProvider.singletonCImpl.dateAndTimePresentationFormatter.get(),
      switchingProvider.singletonCImpl.analyticsManager.get(),
      switchingProvider.singletonCImpl.getCurrentBasketUseCase.get())
}
