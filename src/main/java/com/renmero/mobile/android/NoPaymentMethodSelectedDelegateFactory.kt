/*
 * Creates a NoPaymentMethodSelectedDelegate from a view, a NestedScrollView and the view to scroll
 * to. It supplies the activity component's showsSnackbarFactory so the caller never has to resolve
 * it.
 */
package com.renmero.mobile.android

import android.view.View
import androidx.core.widget.NestedScrollView
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodSelectedDelegate

class NoPaymentMethodSelectedDelegateFactory(
      val switchingProvider: SwitchingProvider,
) : NoPaymentMethodSelectedDelegate.Factory {
  /**
   * The three views pass through untouched. Only showsSnackbarFactory comes from the
   * SwitchingProvider, fetched with get() on each call.
   */
  override fun create(
    view: View,
    scrollView: NestedScrollView,
    scrollTarget: View,
  ): NoPaymentMethodSelectedDelegate = NoPaymentMethodSelectedDelegate(
        view = view,
        showsSnackbarFactory = switchingProvider.activityC.showsSnackbarFactory.get(),
        scrollView = scrollView,
        scrollTarget = scrollTarget,
    )
}
