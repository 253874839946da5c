/*
 * Has the same shape as the other summary delegate factories: it joins the caller's view, scroll
 * container and scroll target with the activity-scoped showsSnackbarFactory to build a
 * NoPaymentMethodsDelegate.
 */
package com.renmero.mobile.android

import android.view.View
import androidx.core.widget.NestedScrollView
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.feature.checkout.ui.summary.NoPaymentMethodsDelegate

class NoPaymentMethodsDelegateFactory(
      val switchingProvider: SwitchingProvider,
) : NoPaymentMethodsDelegate.Factory {
  /**
   * Nothing is cached between calls. Each delegate is constructed separately with the provider's
   * current value.
   */
  override fun create(
    view: View,
    scrollView: NestedScrollView,
    scrollTarget: View,
  ): NoPaymentMethodsDelegate = NoPaymentMethodsDelegate(
        view = view,
        showsSnackbarFactory = switchingProvider.activityC.showsSnackbarFactory.get(),
        scrollView = scrollView,
        scrollTarget = scrollTarget,
    )
}
