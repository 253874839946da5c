/*
 * Builds a ShowsSnackbar for a view and a message, adding the activity component's
 * snackbarBuilderFactory, which is fetched through get() on each call.
 */
package com.renmero.mobile.android

import android.view.View
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.ui.ShowsSnackbar

class ShowsSnackbarFactory(
      val switchingProvider: SwitchingProvider,
) : ShowsSnackbar.Factory {
  override fun create(view: View, message: CharSequence, ): ShowsSnackbar = ShowsSnackbar(
        view = view,
        snackbarBuilderFactory = switchingProvider.activityC.snackbarBuilderFactory.get(),
        message = message,
    )
}
